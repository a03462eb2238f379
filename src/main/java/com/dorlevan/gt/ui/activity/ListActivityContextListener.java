/*
 * Injects a ListActivity once its context becomes available, using the component from
 * HiltListActivity.generatedComponent(). The host's injected flag makes repeated context callbacks
 * do nothing.
 */
package com.dorlevan.gt.ui.activity;

public final class ListActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltListActivity host;

    public ListActivityContextListener(HiltListActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Inject only once
        if (!host.injected) {
            host.injected = true;
            ((ListActivityInjector) host.generatedComponent()).injectListActivity((ListActivity) host);
        }
    }
}
