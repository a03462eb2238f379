/*
 * Binds an explorer screen: a RelativeLayout root with a NestedScrollView, a LinearLayout
 * container, three RecyclerViews, four TextViews, and nested loading and not-found bindings. The
 * constructor only stores references, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentExplorerBinding implements ViewBinding {
    public final ViewNotFoundBinding animationView;

    public final LinearLayout container;

    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final RecyclerView recyclerThird;

    public final RelativeLayout root;

    public final NestedScrollView scrollView;

    public final ViewLoadingBinding stateView;

    public final TextView textFirst;

    public final TextView textFourth;

    public final TextView textSecond;

    public final TextView textThird;

    /**
     * The three RecyclerView and four TextView parameters each share a type, so position alone
     * decides which field a reference lands in. A swapped pair compiles but binds the wrong view.
     */
    public FragmentExplorerBinding(RelativeLayout rootView, LinearLayout container,
            RecyclerView recyclerFirst, RecyclerView recyclerSecond,
            RecyclerView recyclerThird, NestedScrollView scrollView,
            TextView textFirst, TextView textSecond, TextView textThird,
            TextView textFourth, ViewLoadingBinding stateView,
            ViewNotFoundBinding animationView) {
        this.root = rootView;
        this.container = container;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        this.scrollView = scrollView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.stateView = stateView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
