/*
 * Once an interstitial ad closes, shows OptionsDialogFragment with the PLAY action for one recent
 * entry, using the entry's video id and title. The load and failure callbacks do nothing.
 */
package com.dorlevan.gt.ui.activity;

import androidx.fragment.app.FragmentManager;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

public final class PlayOptionsAdListener implements InterstitialListener {

    public final ListActivity activity;
    public final Recent recent;

    public PlayOptionsAdListener(ListActivity activity, Recent recent) {
        this.activity = activity;
        this.recent = recent;
    }

    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClosed() {
        FragmentManager manager = activity.getSupportFragmentManager();
        // The type argument is the fixed string "FILME" and the last argument is empty.
        // RecentItemClickListener sends only recents without an episode id here.
        OptionsDialogFragment.newInstance(ActionType.PLAY, recent.getVideoId(),
                recent.getVideoTitle(), "FILME", "").show(manager, "OptionsDialogFragment");
    }
}
