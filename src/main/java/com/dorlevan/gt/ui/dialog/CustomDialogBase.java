package com.dorlevan.gt.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.a;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f;
import dagger.hilt.internal.b;

/**
 * Same plumbing as the other dialog bases, but the one-time step calls onOptionsSelected instead
 * of an inject method.
 */
public abstract class CustomDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements b {
    
    public volatile f componentManager;
    public final Object componentLock;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    /**
     * Ensures onOptionsSelected runs once per instance across both attach paths.
     */
    public boolean injected = false;
    
    public CustomDialogBase() {
        this.componentLock = new Object();
    }
    
    @Override
    public final void H(Activity activity) {
        E = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        com.bytedance.sdk.component.e.a.b.b.a.s(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // Casting this to OptionsDialogFragment throws ClassCastException for any other
            // subclass.
            injected = true;
            ((OptionsCallback) g()).onOptionsSelected((OptionsDialogFragment) this);
        }
    }
    
    @Override
    public final void I(Context context) {
        super.I(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OptionsCallback) g()).onOptionsSelected((OptionsDialogFragment) this);
        }
    }
    
    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public final Object g() {
        // Lazy and locked, so concurrent callers share one component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.g();
    }
    
    @Override
    public final Context o() {
        // Returns null while detached, unless contextFlagEnabled was already set.
        if (super.o() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // The wrapper is created once and reused for the fragment's lifetime.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            contextFlagEnabled = a.a(super.o());
        }
    }
}
