package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

/**
 * When onAdClosed() is called, opens OptionsDialogFragment for one episode with the given action;
 * onAdFailed() and onAdsLoaded do nothing.
 */
public final class EpisodeOptionsAdListener implements InterstitialListener {
    public final ActionType actionType;
    public final Episode episode;
    public final HomeFragment fragment;

    public EpisodeOptionsAdListener(HomeFragment homeFragment, ActionType actionType, Episode episode) {
        this.fragment = homeFragment;
        this.actionType = actionType;
        this.episode = episode;
    }

    @Override
    public final void onAdClosed() {
        FragmentManager manager = this.fragment.getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(OptionsDialogFragment.newInstance(this.actionType, this.episode.getId(), this.episode.getSerieName(), "SERIE", this.episode.getName()),
                "OptionsDialogFragment");
        transaction.commit();
        // Only PLAY adds the episode to recents and marks it as the last episode, after the
        // transaction's commit() call. Cast and download just open the dialog.
        if (this.actionType.equals(ActionType.PLAY)) {
            this.fragment.recentsViewModel.saveRecent(Recent.fromEpisode(this.episode));
            this.fragment.episodesUtils.setLastEpisodeModel(this.episode);
        }
    }

    @Override
    public final void onAdsLoaded() {
    }

    @Override
    public final void onAdFailed() {
    }
}
