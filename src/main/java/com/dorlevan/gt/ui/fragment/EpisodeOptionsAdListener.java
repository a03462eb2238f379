package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

/**
 * When b() is called, opens OptionsDialogFragment for one episode with the given action; a() and
 * onAdsLoaded do nothing.
 */
public final class EpisodeOptionsAdListener implements br.zenvofen.androidutils.ads.intertitial.d {
    public final ActionType actionType;
    public final Episode episode;
    public final HomeFragment fragment;

    public EpisodeOptionsAdListener(HomeFragment homeFragment, ActionType actionType, Episode episode) {
        this.fragment = homeFragment;
        this.actionType = actionType;
        this.episode = episode;
    }

    @Override
    public final void b() {
        FragmentManager manager = this.fragment.t();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
        transaction.g(0, OptionsDialogFragment.newInstance(this.actionType, this.episode.getId(), this.episode.getSerieName(), "SERIE", this.episode.getName()),
                "OptionsDialogFragment", 1);
        transaction.e();
        // Only PLAY adds the episode to recents and marks it as the last episode, after the
        // transaction's e() call. Cast and download just open the dialog.
        if (this.actionType.equals(ActionType.PLAY)) {
            this.fragment.recentsViewModel.insert(Recent.fromEpisode(this.episode));
            this.fragment.episodesUtils.setLastEpisodeModel(this.episode);
        }
    }

    @Override
    public final void onAdsLoaded() {
    }

    @Override
    public final void a() {
    }
}
