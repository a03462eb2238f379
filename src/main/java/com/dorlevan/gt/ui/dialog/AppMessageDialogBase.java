/*
 * Hilt wiring for AppMessageDialog. The first onAttach creates a context wrapper bound to this
 * fragment and calls injectAppMessageDialog on the component, guarded by injected so it happens
 * once per instance. generatedComponent lazily creates the FragmentComponentManager. getContext
 * returns the wrapped context instead of the raw host, and onGetLayoutInflater wraps the inflater
 * the same way so inflated views see the wrapped context.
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

public abstract class AppMessageDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements GeneratedComponentManager<Object> {
    
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    public boolean injected = false;
    
    public AppMessageDialogBase() {
        this.componentLock = new Object();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only this overload checks that a reattach comes from the same activity the existing
        // wrapper belongs to; a different activity fails the check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AppMessageDialogEntryPoint) generatedComponent()).injectAppMessageDialog();
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext() is set before ensureContextWrapper
        // reads it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AppMessageDialogEntryPoint) generatedComponent()).injectAppMessageDialog();
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check inside it stops two threads from each creating a manager.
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
        // Returns null when the host context is absent and contextFlagEnabled is false. Otherwise
        // it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // Built at most once per instance. contextFlagEnabled is read from the host context at the
        // same moment and is not updated later.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
}
