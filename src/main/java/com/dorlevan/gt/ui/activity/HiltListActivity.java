package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.ui.base.BaseActivity;

/**
 * Base of ListActivity. The constructor hands a ListActivityContextListener to addOnContextAvailableListener, and the injected flag
 * makes its work happen once.
 */
public abstract class HiltListActivity<B extends androidx.viewbinding.ViewBinding> extends BaseActivity<B>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltListActivity() {
        addOnContextAvailableListener(new ListActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // componentManager is volatile, so this second check under the lock sees a manager
                // another thread just published, and only one is built.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
