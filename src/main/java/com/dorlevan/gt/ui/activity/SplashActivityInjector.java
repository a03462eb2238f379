package com.dorlevan.gt.ui.activity;

public final class SplashActivityInjector implements androidx.activity.contextaware.b {
    public final HiltSplashActivity host;

    public SplashActivityInjector(HiltSplashActivity host) {
        this.host = host;
    }

    @Override
    public final void a() {
        HiltSplashActivity host = this.host;
        // Inject only once
        if (!host.injected) {
            // Set before injecting, so a second a() call cannot inject the SplashActivity twice.
            host.injected = true;
            ((SplashEntryPoint) host.g()).injectSplash((SplashActivity) host);
        }
    }
}
