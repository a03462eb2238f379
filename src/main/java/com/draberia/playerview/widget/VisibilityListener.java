package com.draberia.playerview.widget;

import android.view.View;

import com.google.android.exoplayer2.ui.g;

public final class VisibilityListener implements g.d {
    public final KlPlayerView playerView;

    public VisibilityListener(KlPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void i(int visibility) {
        KlPlayerView playerView = this.playerView;
        int i = View.VISIBLE;
        if (visibility == i) {
            playerView.controls.subTopProgressView.setVisibility(i);
            playerView.binding.textSubLayout.setVisibility(View.GONE);
        } else {
            playerView.controls.subTopProgressView.setVisibility(View.GONE);
            playerView.binding.textSubLayout.setVisibility(i);
        }
    }
}
