package com.dorlevan.gt;

/**
 * Context listener registered by HiltMainActivity. It is the point where MainActivity
 * receives its fields.
 */
public final class MainActivityContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltMainActivity activity;

    public MainActivityContextListener(HiltMainActivity activity) {
        this.activity = activity;
    }

    // Injects the main activity once, as soon as a context is available
    @Override
    public void onContextAvailable(android.content.Context context) {
        // The flag is set before injecting, so a second context callback cannot inject the same
        // activity twice.
        if(!activity.injected){
            activity.injected = true;
            ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
