/*
 * Hilt base for AccountFragment: it wraps the host context in a Hilt wrapper tied to this
 * fragment, creates the component manager lazily and injects the concrete fragment once. On
 * attach, initContextWrapper runs first, then generatedComponent creates the manager on demand,
 * and the inject call fills the subclass fields. getContext and onGetLayoutInflater both hand out
 * contexts wrapped around this fragment instead of the raw host context.
 */
package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.ui.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for AccountFragment. The generated component must implement AccountFragmentInjector, or the
 * cast on first attach throws ClassCastException.
 */
public abstract class HiltAccountFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager<Object> {
    /**
     * Created by the first initContextWrapper call that finds it null, then reused across
     * re-attaches.
     */
    public ContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must come from the activity the wrapper was first built on; a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Inject dependencies only on the first attach.
        if (!injected) {
            // Set before the inject call, so even if injection throws it is not attempted again on
            // a later attach.
            injected = true;
            ((AccountFragmentInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((AccountFragmentInjector) generatedComponent()).injectAccountFragment((AccountFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Returns null while detached, unless the Hilt flag read in initContextWrapper disabled
        // this fix; the flag is false until the wrapper is first built.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
