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
 * Same plumbing as the other dialog bases, bound to MessageDialog and MessageDialogEntryPoint.
 */
public abstract class MessageDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements b {
    
    public volatile f componentManager;
    public final Object componentLock;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    public boolean injected = false;
    
    public MessageDialogBase() {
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
            MessageDialogEntryPoint entryPoint = (MessageDialogEntryPoint) g();
            // The cast throws ClassCastException for any subclass other than MessageDialog.
            MessageDialog messageDialog = (MessageDialog) this;
            entryPoint.inject();
        }
    }
    
    @Override
    public final void I(Context context) {
        super.I(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MessageDialogEntryPoint entryPoint = (MessageDialogEntryPoint) g();
            MessageDialog messageDialog = (MessageDialog) this;
            entryPoint.inject();
        }
    }
    
    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public final Object g() {
        // volatile read outside the lock plus a recheck inside it, so the manager is created
        // exactly once.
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
        // Null when detached and contextFlagEnabled is false.
        if (super.o() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // Only the first call creates the wrapper. contextFlagEnabled is read then and not updated
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            contextFlagEnabled = a.a(super.o());
        }
    }
}
