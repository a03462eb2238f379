/*
 * Creates the ActivityComponentManager lazily on the first generatedComponent call, using
 * double-checked locking on componentLock so that concurrent first calls still create only one.
 * The constructor registers MainActivityContextListener, which reads and sets the injected flag so
 * injection runs once.
 */
package com.dorlevan.gt;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base activity that holds its component manager and requests injection once a context is available.
 */
public abstract class HiltMainActivity<B extends androidx.viewbinding.ViewBinding>  extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Being volatile lets the unlocked first check see a fully constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public HiltMainActivity(){
        super();
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }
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
