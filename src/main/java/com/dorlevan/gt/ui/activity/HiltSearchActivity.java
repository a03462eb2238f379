package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base of SearchActivity. The constructor hands a SearchActivityInjector to s, and the injected
 * flag limits injection to one run.
 */
public abstract class HiltSearchActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSearchActivity() {
        s(new SearchActivityInjector(this));
    }

    @Override
    public final Object g() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Because componentManager is volatile, this re-check under the lock sees a
                // concurrent assignment, so at most one manager is created.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.componentManager.g();
    }
}
