/*
 * Hilt wiring for OptionsDialogFragment. The first onAttach wraps the host context for this
 * fragment and passes the fragment itself to injectOptionsDialog, while generatedComponent keeps
 * returning the same lazily created manager. getContext and onGetLayoutInflater both hand out
 * wrapped contexts, so anything inflated or looked up through the fragment goes through the
 * component.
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

/**
 * Same plumbing as the other dialog bases, bound to OptionsDialogFragment and
 * OptionsDialogEntryPoint.
 */
public abstract class CustomDialogBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements GeneratedComponentManager<Object> {
    
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public ContextWrapper contextWrapper;
    public boolean contextFlagEnabled;
    /**
     * Ensures injectOptionsDialog runs once per instance across both attach paths.
     */
    public boolean injected = false;
    
    public CustomDialogBase() {
        this.componentLock = new Object();
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only the Activity overload checks that a second attach comes from the activity already
        // held by contextWrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The cast to OptionsDialogFragment means a subclass of any other type fails with
            // ClassCastException on its first attach, not at compile time.
            injected = true;
            ((OptionsDialogEntryPoint) generatedComponent()).injectOptionsDialog((OptionsDialogFragment) this);
        }
    }
    
    @Override
    public final void onAttach(Context context) {
        // The superclass attach must run first so ensureContextWrapper finds a non-null host
        // context to wrap.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((OptionsDialogEntryPoint) generatedComponent()).injectOptionsDialog((OptionsDialogFragment) this);
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Because of this wrapping, views inflated in onCreateView receive the component-bound
        // context rather than the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // The volatile read plus the second check under componentLock ensure only one
        // FragmentComponentManager is ever stored, even with concurrent first calls.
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
        // A detached fragment yields null here unless contextFlagEnabled was set when the wrapper
        // was built.
        if (super.getContext() == null && !contextFlagEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
    
    public final void ensureContextWrapper() {
        // Lazily created once; later calls reuse the same wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlagEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
