/*
 * View binding that pairs a ConstraintLayout root with its KlPlayerView. The constructor stores
 * both references without checking them, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.draberia.playerview.widget.KlPlayerView;

public final class ActivityExoPlayerBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final KlPlayerView playerView;

    public ActivityExoPlayerBinding(ConstraintLayout rootView, KlPlayerView playerView) {
        this.root = rootView;
        this.playerView = playerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
