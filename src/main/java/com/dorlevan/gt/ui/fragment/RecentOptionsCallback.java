/*
 * After the interstitial closes, shows the options dialog for a recent series episode and then
 * refreshes that recent entry. Its date becomes the current time, it is saved through the home
 * fragment's view model, and it is recorded as the last episode.
 */
package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

import java.util.Date;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public final class RecentOptionsCallback implements InterstitialListener {
    public final HomeFragment fragment;
    public final ActionType actionType;
    public final Recent recent;

    @Override
    public final void onAdClosed() {
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment optionsDialog = OptionsDialogFragment.newInstance(actionType, recent.getEpisodeId(), recent.getVideoSubtitle(), "SERIE", recent.getVideoTitle());
        // Added without a container view, so the fragment shows only as a dialog; commit schedules
        // the transaction, so the dialog appears after the updates below have run.
        fragmentTransaction.add(optionsDialog, "OptionsDialogFragment");
        fragmentTransaction.commit();

        // Mark the recent entry as watched now and remember it as the last episode.
        recent.setDate(new Date().getTime());
        // setDate must run first so that the saved entry carries the new timestamp in
        // milliseconds.
        fragment.recentsViewModel.saveRecent(recent);
        fragment.episodesUtils.setLastEpisodeModel(recent.toEpisode());
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdsLoaded() {
    }

    public RecentOptionsCallback(HomeFragment fragment, ActionType actionType, Recent recent) {
        this.fragment = fragment;
        this.actionType = actionType;
        this.recent = recent;
    }
}
