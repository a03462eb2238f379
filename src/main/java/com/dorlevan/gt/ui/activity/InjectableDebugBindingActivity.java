package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base activity that registers DebugActivityContextListener at construction, so Hilt injection
 * runs once when the context becomes available.
 */
public abstract class InjectableDebugBindingActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableDebugBindingActivity() {
        componentLock = new Object();
        injected = false;
        s(new DebugActivityContextListener(this));
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object g() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        // After the first call the same manager is reused; the lock is taken only while it is
        // still null.
        return componentManager.g();
    }
}
