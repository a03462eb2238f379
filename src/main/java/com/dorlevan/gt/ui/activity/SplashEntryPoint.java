package com.dorlevan.gt.ui.activity;

/**
 * SplashActivityInjector casts HiltSplashActivity.generatedComponent() to this type to inject the activity.
 */
public interface SplashEntryPoint {
    void injectSplash(SplashActivity splashActivity);
}
