package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base of SearchActivity. The constructor hands a SearchActivityInjector to addOnContextAvailableListener, and the injected
 * flag limits injection to one run.
 */
public abstract class HiltSearchActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSearchActivity() {
        addOnContextAvailableListener(new SearchActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Because componentManager is volatile, this re-check under the lock sees a
                // concurrent assignment, so at most one manager is created.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
