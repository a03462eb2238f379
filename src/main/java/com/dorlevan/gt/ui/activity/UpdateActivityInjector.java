package com.dorlevan.gt.ui.activity;

public final class UpdateActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltUpdateActivity host;

    public UpdateActivityInjector(HiltUpdateActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Inject only once
        if (!host.injected) {
            // The flag is set before injecting, so a failing injectUpdate is not retried.
            host.injected = true;
            ((UpdateEntryPoint) host.generatedComponent()).injectUpdate();
        }
    }
}
