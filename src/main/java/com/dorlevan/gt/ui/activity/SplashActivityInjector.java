package com.dorlevan.gt.ui.activity;

public final class SplashActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltSplashActivity host;

    public SplashActivityInjector(HiltSplashActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Inject only once
        if (!host.injected) {
            // Set before injecting, so a second onContextAvailable call cannot inject the SplashActivity twice.
            host.injected = true;
            ((SplashEntryPoint) host.generatedComponent()).injectSplash((SplashActivity) host);
        }
    }
}
