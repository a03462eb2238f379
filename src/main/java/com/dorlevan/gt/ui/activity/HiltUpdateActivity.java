package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base of UpdateActivity. The constructor hands an UpdateActivityInjector to s, and the injected
 * flag ensures a single injection.
 */
public abstract class HiltUpdateActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltUpdateActivity() {
        s(new UpdateActivityInjector(this));
    }

    @Override
    public final Object g() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // componentManager is volatile, so the locked re-check sees another thread's
                // assignment, and only one manager is built.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.componentManager.g();
    }
}
