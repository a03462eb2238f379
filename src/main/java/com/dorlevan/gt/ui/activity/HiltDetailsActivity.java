/*
 * Base for DetailsActivity that supplies its Hilt component through a lazily created manager and
 * registers DetailsActivityContextListener so the activity is injected once its context exists.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

public abstract class HiltDetailsActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile lets the unlocked first check in generatedComponent see a manager published by
     * another thread fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltDetailsActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new DetailsActivityContextListener(this));
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        // Every call after the first skips the lock and returns the component from the shared
        // manager.
        return componentManager.generatedComponent();
    }
}
