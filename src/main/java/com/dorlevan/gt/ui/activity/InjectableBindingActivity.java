package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base for Hilt-injected activities. The constructor registers ActivityContextListener, which
 * injects once when the context becomes available.
 */
public abstract class InjectableBindingActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock;
    public boolean injected;

    public InjectableBindingActivity() {
        componentLock = new Object();
        injected = false;
        s(new ActivityContextListener(this));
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
        // The volatile field lets a thread that skips the lock still see a fully built manager.
        return componentManager.g();
    }
}
