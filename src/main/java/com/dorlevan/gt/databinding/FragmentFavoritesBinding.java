/*
 * Wraps an already-inflated fragment_favorites view tree: the constructor stores each view
 * reference once in a final field, and getRoot hands back the RelativeLayout root so a caller can
 * attach or return it.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for fragment_favorites: the video list with its back and next pager texts.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout loadMoreView;
    public final RecyclerView recyclerView;
    public final TextView textBack;
    public final TextView textNext;
    public final ViewLoadingBinding loadingView;
    public final ViewNotFoundBinding notFoundView;

    /**
     * References are stored as given, with no null checks. textBack and textNext are both
     * TextViews, so swapping them at the call site compiles but wires the back and next texts the
     * wrong way round.
     */
    public FragmentFavoritesBinding(RelativeLayout rootView, LinearLayout loadMoreView,
            RecyclerView recyclerView, TextView textBack, TextView textNext,
            ViewLoadingBinding loadingView, ViewNotFoundBinding notFoundView) {
        this.root = rootView;
        this.loadMoreView = loadMoreView;
        this.recyclerView = recyclerView;
        this.textBack = textBack;
        this.textNext = textNext;
        this.loadingView = loadingView;
        this.notFoundView = notFoundView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
