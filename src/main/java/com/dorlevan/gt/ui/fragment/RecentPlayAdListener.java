package com.dorlevan.gt.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.dialog.OptionsDialogFragment;

/**
 * Opens OptionsDialogFragment in PLAY mode for a recent item when b() is called; a() and
 * onAdsLoaded do nothing.
 */
public final class RecentPlayAdListener implements br.zenvofen.androidutils.ads.intertitial.d {
    public final HomeFragment homeFragment;
    public final Recent recent;

    public RecentPlayAdListener(HomeFragment homeFragment, Recent recent) {
        this.homeFragment = homeFragment;
        this.recent = recent;
    }

    @Override
    public final void b() {
        Fragment fragment = this.homeFragment;
        Recent recentItem = this.recent;
        int flag = HomeFragment.DEFAULT_FLAG;
        FragmentManager manager = fragment.t();
        androidx.fragment.app.a transaction = new androidx.fragment.app.a(manager);
        // Recent items pass the fixed label "FILME" and an empty last argument. Episodes pass
        // "SERIE" and the episode name instead.
        transaction.g(0, OptionsDialogFragment.newInstance(ActionType.PLAY, recentItem.getVideoId(), recentItem.getVideoTitle(), "FILME", ""),
                "OptionsDialogFragment", 1);
        transaction.e();
    }

    @Override
    public final void onAdsLoaded() {
    }

    @Override
    public final void a() {
    }
}
