/*
 * Hilt wiring for SelectItemDialog. The first onAttach wraps the host context for this fragment
 * and calls injectSelectItemDialog a single time. generatedComponent builds the
 * FragmentComponentManager lazily under a lock. getContext and onGetLayoutInflater return contexts
 * wrapped for this fragment, so both inflation and context lookups go through the component-bound
 * wrapper.
 */
package com.dorlevan.gt.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SelectItemDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    /**
     * Set on the first attach call so injectSelectItemDialog never runs twice for one instance.
     */
    public boolean injected = false;
    
    public SelectItemDialogBase() {
        this.componentLock = new Object();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload rejects a second attach from an activity other than the one
        // the wrapper already belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SelectItemDialogEntryPoint) generatedComponent()).injectSelectItemDialog();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first so the host context is available when the wrapper is
        // created.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((SelectItemDialogEntryPoint) generatedComponent()).injectSelectItemDialog();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment instead of the inflater's
        // original one.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once a manager exists, and the inner check stops
        // concurrent first callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        // Gives null when detached unless contextFlagEnabled was set; otherwise it gives the
        // wrapper, building it if needed.
        if (super.getContext() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // Both the wrapper and contextFlagEnabled are decided once, from the host context at that
        // first call.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
