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
 * Shared plumbing for AppMessageDialog: lazy component creation, one-time injection and a wrapped
 * context.
 */
public abstract class AppMessageDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements b {
    
    public volatile f componentManager;
    public final Object componentLock;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    public boolean injected = false;
    
    public AppMessageDialogBase() {
        this.componentLock = new Object();
    }
    
    @Override
    public final void H(Activity activity) {
        E = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        com.bytedance.sdk.component.e.a.b.b.a.s(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppMessageDialogEntryPoint entryPoint = (AppMessageDialogEntryPoint) g();
            // The cast throws ClassCastException for any subclass other than AppMessageDialog.
            AppMessageDialog appMessageDialog = (AppMessageDialog) this;
            entryPoint.inject3();
        }
    }
    
    @Override
    public final void I(Context context) {
        super.I(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppMessageDialogEntryPoint entryPoint = (AppMessageDialogEntryPoint) g();
            AppMessageDialog appMessageDialog = (AppMessageDialog) this;
            entryPoint.inject3();
        }
    }
    
    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public final Object g() {
        // Double-checked creation: volatile plus the lock ensure only one component manager per
        // fragment.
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
        // Returns null while detached, unless contextFlagEnabled was set on an earlier attach.
        if (super.o() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // Built once; later attaches keep the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            contextFlagEnabled = a.a(super.o());
        }
    }
    
}
