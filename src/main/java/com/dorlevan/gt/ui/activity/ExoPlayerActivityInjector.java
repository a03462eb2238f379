/*
 * Receives the ExoPlayerActivity that ExoPlayerContextListener passes in for injection, once per
 * instance.
 */
package com.dorlevan.gt.ui.activity;

public interface ExoPlayerActivityInjector {

    void injectExoPlayerActivity(ExoPlayerActivity exoPlayerActivity);
}
