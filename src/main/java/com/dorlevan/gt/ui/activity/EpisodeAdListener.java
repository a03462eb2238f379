package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

/**
 * Interstitial callbacks for an episode action. Only onAdClosed() acts, opening OptionsDialogFragment with
 * content type "SERIE" and the episode's id and name.
 */
public final class EpisodeAdListener implements InterstitialListener {
    public final DetailsActivity activity;
    public final Episode episode;
    public final ActionType actionType;

    public EpisodeAdListener(DetailsActivity activity, Episode episode, ActionType actionType) {
        this.activity = activity;
        this.episode = episode;
        this.actionType = actionType;
    }

    @Override
    public final void onAdsLoaded() {
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdClosed() {
        // Falls back to the video name when the episode has no series name
        String serieName = TextUtils.isEmpty(episode.getSerieName()) ? activity.video.getName() : episode.getSerieName();
        // The dialog is added under the tag "OptionsDialogFragment" on the activity's fragment
        // manager.
        FragmentManager manager = activity.getSupportFragmentManager();
        OptionsDialogFragment.newInstance(actionType, episode.getId(), serieName, "SERIE", episode.getName())
                .show(manager, "OptionsDialogFragment");
    }
}
