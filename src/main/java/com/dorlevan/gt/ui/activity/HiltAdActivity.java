/*
 * Base activity that owns a lazily built Hilt component manager and, from its constructor,
 * registers ActivityContextListener so injection happens when the context becomes available.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

public abstract class HiltAdActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that sees the field non-null also sees the fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltAdActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    // Creates the component manager lazily with double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two managers.
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
