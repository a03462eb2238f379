/*
 * Interstitial callback that waits for the ad to close before showing the options dialog for one
 * episode of a series; load and failure events do nothing here.
 */
package com.dorlevan.gt.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public final class EpisodeOptionsAdCallback implements InterstitialListener {
    public final ListActivity activity;
    public final ActionType actionType;
    public final Episode episode;

    @Override
    public void onAdsLoaded() {
    }

    public EpisodeOptionsAdCallback(final ListActivity activity, final ActionType actionType, final Episode episode) {
        this.activity = activity;
        this.actionType = actionType;
        this.episode = episode;
    }

    @Override
    public final void onAdClosed() {
        FragmentManager manager = this.activity.getSupportFragmentManager();
        // The episode's id and name fill the dialog, with "SERIE" as content type and the series
        // name as the parent title, under the tag "OptionsDialogFragment".
        OptionsDialogFragment.newInstance(this.actionType, this.episode.getId(), this.episode.getName(), "SERIE", this.episode.getSerieName())
                .show(manager, "OptionsDialogFragment");
        // Only the PLAY action records progress, saving the episode as a recent entry and
        // remembering it as the last episode; other action types just show the dialog.
        if (this.actionType.equals(ActionType.PLAY)) {
            this.activity.recentsViewModel.saveRecent(Recent.fromEpisode(this.episode));
            this.activity.episodesUtils.setLastEpisodeModel(this.episode);
        }
    }

    @Override
    public void onAdFailed() {
    }
}
