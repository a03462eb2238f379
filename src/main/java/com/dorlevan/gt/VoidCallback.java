package com.dorlevan.gt;

/**
 * Callback with no arguments and no result, run only for its effect.
 * It is the application's injection entry point, called once from InjectingBaseApplication.onCreate.
 */
public interface VoidCallback {
    void injectMainApplication();
}
