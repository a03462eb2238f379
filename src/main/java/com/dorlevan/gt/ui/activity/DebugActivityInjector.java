package com.dorlevan.gt.ui.activity;

/**
 * The object returned by HiltDebugActivity.generatedComponent() is cast to this and called once for
 * injection.
 */
public interface DebugActivityInjector {
    void injectDebugActivity();
}
