package com.dorlevan.gt.ui.activity;

public final class SearchActivityInjector implements androidx.activity.contextaware.b {
    public final HiltSearchActivity host;

    public SearchActivityInjector(HiltSearchActivity host) {
        this.host = host;
    }

    @Override
    public final void a() {
        HiltSearchActivity host = this.host;
        // Inject only once
        if (!host.injected) {
            // The flag is set first, so a failed injection is not retried. The activity cast
            // throws if the host is not a SearchActivity, but the activity itself is not passed to
            // injectSearchActivity.
            host.injected = true;
            ExoPlayerActivityInjector injector = (ExoPlayerActivityInjector) host.g();
            SearchActivity activity = (SearchActivity) host;
            injector.injectSearchActivity();
        }
    }
}
