/*
 * View binding with the same shape as the search binding: a RelativeLayout root, a RecyclerView,
 * and nested ViewLoadingBinding and ViewNotFoundBinding objects. References are stored as given.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTmdbBinding implements ViewBinding {
    public final ViewNotFoundBinding animationView;

    public final RecyclerView recyclerView;

    public final RelativeLayout root;

    public final ViewLoadingBinding stateView;

    public FragmentTmdbBinding(RelativeLayout rootView, RecyclerView recyclerView,
            ViewLoadingBinding stateView, ViewNotFoundBinding animationView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
