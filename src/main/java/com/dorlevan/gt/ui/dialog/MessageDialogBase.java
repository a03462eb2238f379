/*
 * Hilt wiring for MessageDialog. The first onAttach wraps the host context for this fragment and
 * calls injectMessageDialog once, tracked by injected. generatedComponent creates the
 * FragmentComponentManager on first use and reuses it afterwards. getContext and
 * onGetLayoutInflater hand out contexts wrapped for this fragment, so the layout and later lookups
 * see the component-bound context.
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

public abstract class MessageDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements GeneratedComponentManager<Object> {
    
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    public boolean injected = false;
    
    public MessageDialogBase() {
        this.componentLock = new Object();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only this overload checks that a repeated attach comes from the same activity as the
        // existing wrapper; a different one fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MessageDialogEntryPoint) generatedComponent()).injectMessageDialog();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // The superclass attach runs first, so the host context exists when ensureContextWrapper
        // reads it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((MessageDialogEntryPoint) generatedComponent()).injectMessageDialog();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a context wrapped for this fragment rather than the inflater's
        // own context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means at most one manager is created, and
        // callers after the first skip the lock.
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
        // Returns null only when there is no host context and contextFlagEnabled is false;
        // otherwise it returns the wrapper, built if needed.
        if (super.getContext() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // The wrapper and contextFlagEnabled are set together on the first call and left unchanged
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
