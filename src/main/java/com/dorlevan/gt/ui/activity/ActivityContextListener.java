package com.dorlevan.gt.ui.activity;

/**
 * Registered by HiltAdActivity's constructor; runs injection at most once per activity
 * instance.
 */
public final class ActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltAdActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag stops a second injection if this callback fires again.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((AdActivityInjector) this.activity.generatedComponent()).injectAdActivity((AdActivity) this.activity);
        }
    }

    public ActivityContextListener(final HiltAdActivity activity) {
        this.activity = activity;
    }
}
