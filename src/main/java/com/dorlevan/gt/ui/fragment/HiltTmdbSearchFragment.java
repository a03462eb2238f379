/*
 * Wires Hilt into TmdbSearchFragment. It wraps the host context in a component-aware
 * ContextWrapper, builds the FragmentComponentManager lazily and injects the concrete fragment on
 * first attach. getContext and onGetLayoutInflater both hand out the wrapped context, so callers
 * and inflated views see the Hilt context. The injection casts this to TmdbSearchFragment, so only
 * that subclass can extend it.
 */
package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Same injection scheme as HiltAccountFragment, bound to TmdbSearchFragment.
 */
public abstract class HiltTmdbSearchFragment<B extends androidx.viewbinding.ViewBinding> extends com.dorlevan.gt.ui.base.BaseFragment<B> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so whichever onAttach overload runs second skips injection.
     */
    public boolean injected = false;

    /**
     * Built once. disableGetContext comes from the base context present at first call and is not updated
     * afterwards.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and null is returned unless the fix flag is set.
        // With the flag set, a wrapper built earlier keeps being returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Injection runs at most once, whichever attach overload runs first. The generatedComponent()
        // result must implement TmdbSearchFragmentInjector.
        if (!this.injected) {
            this.injected = true;
            ((TmdbSearchFragmentInjector) generatedComponent()).injectTmdbSearchFragment((TmdbSearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when there is no wrapper yet. After that it passes only if
        // the existing wrapper still resolves to the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TmdbSearchFragmentInjector) generatedComponent()).injectTmdbSearchFragment((TmdbSearchFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views inflated for this fragment get the Hilt component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
