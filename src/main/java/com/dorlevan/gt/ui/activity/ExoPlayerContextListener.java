package com.dorlevan.gt.ui.activity;

/**
 * Registered by InjectableExoPlayerBindingActivity. Passes the ExoPlayerActivity to
 * ExoPlayerActivityListener once, guarded by the injected flag.
 */
public final class ExoPlayerContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableExoPlayerBindingActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((ExoPlayerActivityListener) this.activity.generatedComponent()).onExoPlayerActivity((ExoPlayerActivity) this.activity);
        }
    }

    public ExoPlayerContextListener(final InjectableExoPlayerBindingActivity activity) {
        this.activity = activity;
    }
}
