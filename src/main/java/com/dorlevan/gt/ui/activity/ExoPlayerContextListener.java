package com.dorlevan.gt.ui.activity;

/**
 * Registered by HiltExoPlayerActivity. Passes the ExoPlayerActivity to
 * ExoPlayerActivityInjector once, guarded by the injected flag.
 */
public final class ExoPlayerContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltExoPlayerActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ExoPlayerActivityInjector) this.activity.generatedComponent()).injectExoPlayerActivity((ExoPlayerActivity) this.activity);
        }
    }

    public ExoPlayerContextListener(final HiltExoPlayerActivity activity) {
        this.activity = activity;
    }
}
