package com.dorlevan.gt.ui.activity;

/**
 * UpdateActivityInjector casts the component from generatedComponent() to this type.
 */
public interface UpdateEntryPoint {
    void injectUpdate();
}
