package com.dorlevan.gt;

/**
 * Callback with no arguments and no result, run only for its effect.
 */
public interface VoidCallback {
    void run();
}
