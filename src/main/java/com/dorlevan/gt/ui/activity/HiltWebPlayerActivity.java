package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base of WebPlayerActivity. The constructor hands a WebPlayerActivityInjector to s, and the
 * injected flag allows a single injection.
 */
public abstract class HiltWebPlayerActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.b {
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltWebPlayerActivity() {
        s(new WebPlayerActivityInjector(this));
    }

    @Override
    public final Object g() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Because componentManager is volatile, this locked re-check sees a concurrent
                // assignment, so every caller gets the same manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return this.componentManager.g();
    }
}
