/*
 * Holds references to a list screen's views: a CoordinatorLayout root, a toolbar with title and
 * subtitle texts, an ad banner, and a NestedScrollView with a LinearLayout container and a
 * RecyclerView. Two fields are nested bindings rather than Views, so their own child views are
 * reached through them. The constructor only stores what it is given and looks nothing up.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityListBinding implements ViewBinding {
    public final AdsBannerView adsBanner;

    /**
     * Nested binding, not a View; use its getRoot or its fields to reach the views inside it.
     */
    public final ViewNotFoundBinding animationView;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout root;

    public final NestedScrollView scrollView;

    public final ViewLoadingBinding stateView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final MaterialToolbar toolbar;

    /**
     * The parameter order differs from the field order, and titleText and subtitleText share a
     * type, so swapping those two still compiles but binds the wrong views.
     */
    public ActivityListBinding(CoordinatorLayout rootView, AdsBannerView adsBanner,
            LinearLayout container, RecyclerView recyclerView,
            NestedScrollView scrollView, TextView titleText, TextView subtitleText,
            MaterialToolbar toolbar, ViewLoadingBinding stateView,
            ViewNotFoundBinding animationView) {
        this.root = rootView;
        this.adsBanner = adsBanner;
        this.container = container;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.stateView = stateView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
