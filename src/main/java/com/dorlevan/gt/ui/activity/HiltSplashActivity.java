package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base of SplashActivity. The constructor hands a SplashActivityInjector to s, and the injected
 * flag keeps injection to a single run.
 */
public abstract class HiltSplashActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSplashActivity() {
        s(new SplashActivityInjector(this));
    }

    @Override
    public final Object g() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The volatile field plus this second check under the lock means concurrent
                // callers share one manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.componentManager.g();
    }
}
