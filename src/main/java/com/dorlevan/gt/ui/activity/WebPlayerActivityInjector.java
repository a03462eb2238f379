package com.dorlevan.gt.ui.activity;

public final class WebPlayerActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltWebPlayerActivity host;

    public WebPlayerActivityInjector(HiltWebPlayerActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Inject only once
        if (!host.injected) {
            // The flag is set before the call, so a failed injectWebPlayer is not retried.
            host.injected = true;
            ((WebPlayerEntryPoint) host.generatedComponent()).injectWebPlayer();
        }
    }
}
