package com.dorlevan.gt.ui.activity;

public final class UpdateActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltUpdateActivity host;

    public UpdateActivityInjector(HiltUpdateActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltUpdateActivity host = this.host;
        // Inject only once
        if (!host.injected) {
            // The flag is set before injecting, so a failing injectUpdate is not retried. The cast
            // only checks that the host is an UpdateActivity.
            host.injected = true;
            UpdateEntryPoint entryPoint = (UpdateEntryPoint) host.generatedComponent();
            UpdateActivity activity = (UpdateActivity) host;
            entryPoint.injectUpdate();
        }
    }
}
