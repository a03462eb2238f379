package com.dorlevan.gt.ui.activity;

public final class SearchActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltSearchActivity host;

    public SearchActivityInjector(HiltSearchActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Inject only once
        if (!host.injected) {
            // The flag is set first, so a failed injection is not retried.
            host.injected = true;
            ((SearchEntryPoint) host.generatedComponent()).injectSearch();
        }
    }
}
