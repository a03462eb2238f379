package com.dorlevan.gt.ui.activity;

/**
 * Registered by InjectableDetailsBindingActivity. Hands the DetailsActivity to
 * DetailsActivityCallback once, guarded by the injected flag.
 */
public final class DetailsActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableDetailsBindingActivity activity;

    // Injects the activity once, when its context becomes available
    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected) {
            this.activity.injected = true;
            ((DetailsActivityCallback) this.activity.generatedComponent()).onActivityReady((DetailsActivity) this.activity);
        }
    }

    public DetailsActivityContextListener(final InjectableDetailsBindingActivity activity) {
        this.activity = activity;
    }
}
