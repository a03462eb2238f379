package com.dorlevan.gt.ui.activity;

/**
 * Registered by HiltDetailsActivity. Hands the DetailsActivity to
 * DetailsActivityInjector once, guarded by the injected flag.
 */
public final class DetailsActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltDetailsActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((DetailsActivityInjector) this.activity.generatedComponent()).injectDetailsActivity((DetailsActivity) this.activity);
        }
    }

    public DetailsActivityContextListener(final HiltDetailsActivity activity) {
        this.activity = activity;
    }
}
