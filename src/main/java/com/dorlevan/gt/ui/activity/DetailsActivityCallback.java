package com.dorlevan.gt.ui.activity;

/**
 * Receives the DetailsActivity once it is ready for use.
 */
public interface DetailsActivityCallback {
    void onActivityReady(DetailsActivity activity);
}
