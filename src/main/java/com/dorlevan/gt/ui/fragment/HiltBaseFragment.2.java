package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Injects once on first attach. The component holder is created lazily and shared by all callers
 * of g().
 */
public abstract class HiltBaseFragment<B extends androidx.viewbinding.ViewBinding> extends com.dorlevan.gt.ui.base.BaseFragment<B> implements dagger.hilt.internal.b {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean flagEnabled;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper only once. flagEnabled is read from the base context at that moment and
     * never refreshed.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            this.flagEnabled = dagger.hilt.android.flags.a.a(super.o());
        }
    }

    @Override
    public final Context o() {
        // With no base context and the flag off, this returns null instead of wrapping a null
        // context.
        if (super.o() == null && !this.flagEnabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        initContextWrapper();
        // The injected guard makes the ready callback run at most once per instance, even if both
        // attach overloads run. The g() result must implement VideoSearchListener, or the cast
        // throws.
        if (!this.injected) {
            this.injected = true;
            ((VideoSearchListener) g()).onVideoSearchReady((VideoSearchFragment) this);
        }
    }

    @Override
    public final void H(Activity activity) {
        this.E = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Runs before initContextWrapper, so the first attach, with no wrapper yet, always passes.
        // A later attach must resolve to the same activity.
        com.bytedance.sdk.component.e.a.b.b.a.s(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((VideoSearchListener) g()).onVideoSearchReady((VideoSearchFragment) this);
        }
    }

    @Override
    public final Object g() {
        // Double-checked locking: the volatile field plus componentLock create exactly one holder
        // under concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final LayoutInflater O(Bundle bundle) {
        LayoutInflater inflater = super.O(bundle);
        // Each call wraps the inflater in a new wrapper bound to this fragment.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
