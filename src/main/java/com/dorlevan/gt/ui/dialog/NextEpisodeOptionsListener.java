package com.dorlevan.gt.ui.dialog;

import com.dorlevan.gt.ui.activity.ExoPlayerActivity;

/**
 * Listener of the options dialog that the player opens for the next episode. It carries the
 * running player activity, which PlayerOptionClickListener uses to save the recent entry and to reopen
 * the player with the chosen option.
 */
public final class NextEpisodeOptionsListener implements OptionsDialogFragment.OptionsListener {

    public final ExoPlayerActivity activity;

    public NextEpisodeOptionsListener(ExoPlayerActivity activity) {
        this.activity = activity;
    }
}
