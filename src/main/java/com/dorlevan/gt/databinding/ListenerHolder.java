package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_ad: a RelativeLayout root with the loading progress bar.
 */
public final class ListenerHolder implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar progressLoading;

    public ListenerHolder(RelativeLayout rootView, ProgressBar progressLoading) {
        this.root = rootView;
        this.progressLoading = progressLoading;
    }

    @Override
    public final View getRoot() {
        // getRoot returns the RelativeLayout root.
        return this.root;
    }
}
