/*
 * The root here is a SwipeRefreshLayout stored as refreshLayout, not a separate root field.
 * Alongside it sit a second SwipeRefreshLayout, a RecyclerView, and nested loading and not-found
 * bindings.
 */
package com.dorlevan.gt.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentRequestSolicitedBinding implements ViewBinding {
    public final ViewNotFoundBinding animationView;

    public final SwipeRefreshLayout refreshLayout;

    public final SwipeRefreshLayout innerRefreshLayout;

    public final RecyclerView recyclerView;

    public final ViewLoadingBinding stateView;

    /**
     * refreshLayout and innerRefreshLayout share a type and are the first and third arguments.
     * Swapping them compiles but makes getRoot return the other layout.
     */
    public FragmentRequestSolicitedBinding(SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView, SwipeRefreshLayout innerRefreshLayout,
            ViewLoadingBinding stateView, ViewNotFoundBinding animationView) {
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.innerRefreshLayout = innerRefreshLayout;
        this.stateView = stateView;
        this.animationView = animationView;
    }

    @Override
    public final View getRoot() {
        return refreshLayout;
    }
}
