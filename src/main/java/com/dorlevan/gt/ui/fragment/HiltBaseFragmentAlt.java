package com.dorlevan.gt.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Same injection scheme as HiltBaseFragment, but it reports readiness as a TmdbSearchFragment.
 */
public abstract class HiltBaseFragmentAlt<B extends androidx.viewbinding.ViewBinding> extends com.dorlevan.gt.ui.base.BaseFragment<B> implements dagger.hilt.internal.b {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean flagEnabled;
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Built once. flagEnabled comes from the base context present at first call and is not updated
     * afterwards.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            this.flagEnabled = dagger.hilt.android.flags.a.a(super.o());
        }
    }

    @Override
    public final Context o() {
        // Returns null only when there is no base context and the flag is off. Otherwise the
        // wrapper is created on demand.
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
        // The ready callback fires at most once, whichever attach overload runs first. The g()
        // result must implement TmdbSearchListener.
        if (!this.injected) {
            this.injected = true;
            ((TmdbSearchListener) g()).onTmdbSearchReady((TmdbSearchFragment) this);
        }
    }

    @Override
    public final void H(Activity activity) {
        this.E = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Checked before creating the wrapper. Reattaching to a different activity fails here
        // rather than reusing a stale wrapper.
        com.bytedance.sdk.component.e.a.b.b.a.s(viewComponentManager$FragmentContextWrapper == null || dagger.hilt.android.internal.managers.f.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((TmdbSearchListener) g()).onTmdbSearchReady((TmdbSearchFragment) this);
        }
    }

    @Override
    public final Object g() {
        // The volatile field and componentLock guarantee a single holder instance.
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
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
