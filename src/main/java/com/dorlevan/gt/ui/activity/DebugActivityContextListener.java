package com.dorlevan.gt.ui.activity;

/**
 * Registered by HiltDebugActivity's constructor. The injected flag limits injection
 * to one call per activity instance.
 */
public final class DebugActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltDebugActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((DebugActivityInjector) this.activity.generatedComponent()).injectDebugActivity();
        }
    }

    public DebugActivityContextListener(final HiltDebugActivity activity) {
        this.activity = activity;
    }
}
