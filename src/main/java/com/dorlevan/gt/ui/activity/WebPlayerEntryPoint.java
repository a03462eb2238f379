package com.dorlevan.gt.ui.activity;

/**
 * WebPlayerActivityInjector casts the component from g() to this type.
 */
public interface WebPlayerEntryPoint {
    void injectWebPlayer();
}
