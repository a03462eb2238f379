/*
 * Player callback that holds the player activity and declares no methods of its own.
 */
package com.dorlevan.gt.ui.activity;

import com.draberia.playerview.widget.KlPlayerView;

public final class PlayerViewListener implements KlPlayerView.PlayerCallback {

    public final ExoPlayerActivity activity;

    public PlayerViewListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
