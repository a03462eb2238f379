/*
 * Swaps which subtitle view is shown as the player controls appear and disappear: the controls'
 * own subtitle line while they are visible, and the layout's separate subtitle text otherwise, so
 * only one of the two shows at a time.
 */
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
        if (visibility == View.VISIBLE) {
            playerView.controls.subtitleText.setVisibility(View.VISIBLE);
            playerView.binding.textSubLayout.setVisibility(View.GONE);
        } else {
            playerView.controls.subtitleText.setVisibility(View.GONE);
            playerView.binding.textSubLayout.setVisibility(View.VISIBLE);
        }
    }
}
