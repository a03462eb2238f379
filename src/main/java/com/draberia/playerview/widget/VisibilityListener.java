package com.draberia.playerview.widget;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class VisibilityListener implements PlayerControlView.VisibilityListener {
    public final KlPlayerView playerView;

    public VisibilityListener(KlPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        KlPlayerView playerView = this.playerView;
        int i = View.VISIBLE;
        if (visibility == i) {
            playerView.controls.subTopProgressView.setVisibility(i);
            playerView.binding.subtitleText.setVisibility(View.GONE);
        } else {
            playerView.controls.subTopProgressView.setVisibility(View.GONE);
            playerView.binding.subtitleText.setVisibility(i);
        }
    }
}
