package com.dorlevan.gt.ui.activity;

/**
 * Injection entry point for the ExoPlayer activity; it takes no arguments.
 */
public interface ExoPlayerActivityInjector {
    void injectExoPlayerActivity();
}
