/*
 * Flips the episode order on each click by toggling the activity's episodesReversed flag and
 * running a ReverseEpisodesTask with the loading dialog and the episodes list.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.ui.tools.ReverseEpisodesTask;

public final class ReverseEpisodesClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public ReverseEpisodesClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailsActivity activity = this.activity;
        // XOR with true toggles the flag, so two clicks bring it back to its starting value.
        activity.episodesReversed ^= true;
        new ReverseEpisodesTask(activity, activity.loadingDialog, activity.episodesReversed,
                activity.binding.rvEpisodes).execute(new String[0]);
    }
}
