package com.dorlevan.gt.ui.activity;

/**
 * Injection entry point that receives the DetailsActivity to fill in.
 */
public interface DetailsActivityInjector {
    void injectDetailsActivity(DetailsActivity activity);
}
