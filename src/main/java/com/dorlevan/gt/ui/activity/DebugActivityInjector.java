package com.dorlevan.gt.ui.activity;

/**
 * The object returned by InjectableDebugBindingActivity.generatedComponent() is cast to this and called once for
 * injection.
 */
public interface DebugActivityInjector {
    void injectDebugActivity();
}
