/*
 * Interstitial callback for replaying a recent entry. Once the ad closes, it shows the options
 * dialog for the stored episode and saves the entry again with a fresh timestamp. Load and failure
 * events are ignored.
 */
package com.dorlevan.gt.ui.activity;

import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

import java.util.Date;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public final class RecentOptionsAdCallback implements InterstitialListener {
    public final ListActivity activity;
    public final ActionType actionType;
    public final Recent recent;

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdsLoaded() {
    }

    public RecentOptionsAdCallback(final ListActivity activity, final ActionType actionType, final Recent recent) {
        this.activity = activity;
        this.actionType = actionType;
        this.recent = recent;
    }

    @Override
    public final void onAdClosed() {
        FragmentManager manager = this.activity.getSupportFragmentManager();
        // The recent's subtitle stands in as the episode name and its title as the series name, in
        // the order EpisodeOptionsAdCallback passes them.
        OptionsDialogFragment.newInstance(this.actionType, this.recent.getEpisodeId(), this.recent.getVideoSubtitle(), "SERIE", this.recent.getVideoTitle())
                .show(manager, "");
        // The date is set to the current time in milliseconds before saving, so the stored entry
        // reflects this replay.
        this.recent.setDate(new Date().getTime());
        this.activity.recentsViewModel.saveRecent(this.recent);
    }
}
