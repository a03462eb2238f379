package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base of SplashActivity. The constructor hands a SplashActivityInjector to addOnContextAvailableListener, and the injected
 * flag keeps injection to a single run.
 */
public abstract class HiltSplashActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSplashActivity() {
        addOnContextAvailableListener(new SplashActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The volatile field plus this second check under the lock means concurrent
                // callers share one manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
