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
 * Same plumbing as AppMessageDialogBase, bound to SelectItemDialog and its entry point.
 */
public abstract class SelectItemDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements b {
    public volatile f componentManager;
    public final Object componentLock;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    /**
     * Set on the first attach call so inject2 never runs twice for one instance.
     */
    public boolean injected = false;
    
    public SelectItemDialogBase() {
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
            SelectItemDialogEntryPoint entryPoint = (SelectItemDialogEntryPoint) g();
            // The cast throws ClassCastException for any subclass other than SelectItemDialog.
            SelectItemDialog selectItemDialog = (SelectItemDialog) this;
            entryPoint.inject2();
        }
    }
    
    @Override
    public final void I(Context context) {
        super.I(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            SelectItemDialogEntryPoint entryPoint = (SelectItemDialogEntryPoint) g();
            SelectItemDialog selectItemDialog = (SelectItemDialog) this;
            entryPoint.inject2();
        }
    }
    
    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public final Object g() {
        // The first check skips locking once created. The second stops two threads from both
        // creating one.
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
        // Null while detached, unless contextFlagEnabled was recorded earlier.
        if (super.o() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // The wrapper and the flag are fixed on first use and never replaced.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            contextFlagEnabled = a.a(super.o());
        }
    }
}
