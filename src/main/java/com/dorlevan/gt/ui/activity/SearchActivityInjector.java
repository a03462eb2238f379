package com.dorlevan.gt.ui.activity;

public final class SearchActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltSearchActivity host;

    public SearchActivityInjector(HiltSearchActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltSearchActivity host = this.host;
        // Inject only once
        if (!host.injected) {
            // The flag is set first, so a failed injection is not retried. The activity cast
            // throws if the host is not a SearchActivity, but the activity itself is not passed to
            // injectSearch.
            host.injected = true;
            SearchEntryPoint injector = (SearchEntryPoint) host.generatedComponent();
            SearchActivity activity = (SearchActivity) host;
            injector.injectSearch();
        }
    }
}
