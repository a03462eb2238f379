/*
 * Holds the six views of the update screen, among them a YouTube player view and a Lottie
 * animation view. The constructor stores every reference unchanged with no checks, and getRoot
 * returns the CoordinatorLayout root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * View binding for activity_update: the update message with its button, and a trailer player or
 * an animation above it.
 */
public final class ActivityUpdateBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final LottieAnimationView animationView;
    public final MaterialButton btnUpdate;
    public final TextView textMessage;
    public final MaterialToolbar toolbar;
    public final YouTubePlayerView youtubePlayerView;

    /**
     * After rootView the arguments follow the field order, and each has its own type, so the
     * compiler rejects any swapped position.
     */
    public ActivityUpdateBinding(CoordinatorLayout rootView, LottieAnimationView animationView,
            MaterialButton btnUpdate, TextView textMessage, MaterialToolbar toolbar,
            YouTubePlayerView youtubePlayerView) {
        this.root = rootView;
        this.animationView = animationView;
        this.btnUpdate = btnUpdate;
        this.textMessage = textMessage;
        this.toolbar = toolbar;
        this.youtubePlayerView = youtubePlayerView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
