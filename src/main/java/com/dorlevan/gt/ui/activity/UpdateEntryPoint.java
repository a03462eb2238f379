package com.dorlevan.gt.ui.activity;

/**
 * UpdateActivityInjector casts the component from g() to this type.
 */
public interface UpdateEntryPoint {
    void injectUpdate();
}
