/*
 * Base activity for the debug screen that creates its Hilt component manager on first request and
 * registers DebugActivityContextListener in the constructor to trigger injection.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

public abstract class HiltDebugActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set by DebugActivityContextListener before it injects, so repeated context callbacks do not
     * inject again.
     */
    public boolean injected;

    public HiltDebugActivity() {
        componentLock = new Object();
        injected = false;
        // Registering in the constructor puts the listener in place before the context becomes
        // available.
        addOnContextAvailableListener(new DebugActivityContextListener(this));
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
        return componentManager.generatedComponent();
    }
}
