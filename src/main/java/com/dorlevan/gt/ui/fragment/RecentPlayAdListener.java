/*
 * Holds a HomeFragment and one Recent item, and once the interstitial closes, adds an
 * OptionsDialogFragment to that fragment's parent FragmentManager.
 */
package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

/**
 * Opens OptionsDialogFragment in PLAY mode for a recent item when onAdClosed() is called;
 * onAdFailed() and onAdsLoaded do nothing.
 */
public final class RecentPlayAdListener implements InterstitialListener {
    public final HomeFragment homeFragment;
    public final Recent recent;

    public RecentPlayAdListener(HomeFragment homeFragment, Recent recent) {
        this.homeFragment = homeFragment;
        this.recent = recent;
    }

    @Override
    public final void onAdClosed() {
        Fragment fragment = this.homeFragment;
        Recent recentItem = this.recent;
        // getParentFragmentManager throws IllegalStateException if the fragment is not attached to
        // a manager when the ad closes.
        FragmentManager manager = fragment.getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Passes the recent video's id and title with "FILME" and an empty last argument; unlike
        // EpisodeOptionsAdListener, it saves no recent and sets no last episode.
        transaction.add(OptionsDialogFragment.newInstance(ActionType.PLAY, recentItem.getVideoId(), recentItem.getVideoTitle(), "FILME", ""),
                "OptionsDialogFragment");
        // commit() throws IllegalStateException if the host has already saved its state.
        transaction.commit();
    }

    @Override
    public final void onAdsLoaded() {
    }

    @Override
    public final void onAdFailed() {
    }
}
