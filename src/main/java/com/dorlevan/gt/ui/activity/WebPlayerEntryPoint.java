package com.dorlevan.gt.ui.activity;

/**
 * WebPlayerActivityInjector casts the component from generatedComponent() to this type.
 */
public interface WebPlayerEntryPoint {
    void injectWebPlayer();
}
