/*
 * Click handler shared by the details screen and the home screen. The target passed in must match
 * the mode, because onClick casts it without checking and a mismatch throws ClassCastException.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.fragment.HomeFragment;

/**
 * Mode 0 expects a DetailsActivity and shows an interstitial with a DetailsInterstitialListener.
 * Other modes expect a HomeFragment and open the latest episodes.
 */
public final class ListShortcutClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ListShortcutClickListener(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                {
                    DetailsActivity activity = (DetailsActivity) target;
                    // Nothing further happens in this click; the rest runs in
                    // DetailsInterstitialListener when the interstitial manager calls it back.
                    activity.interstitialAdManager.showInterstitial(new DetailsInterstitialListener(activity));
                    break;
                }
            default:
                {
                    HomeFragment fragment = (HomeFragment) target;
                    Bundle bundle = new Bundle();
                    // This list is flagged as an episodes list and carries only a title, with no
                    // type or id, unlike the account and category lists.
                    bundle.putBoolean("key-list-episodes", true);
                    bundle.putString("key-list-title", fragment.getString(R.string.latest_episodes));
                    fragment.openActivity(bundle, ListActivity.class);
                    break;
                }
        }
    }
}
