package com.dorlevan.gt.ui.activity;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

public final class BannerAdListener implements AdsBannerView.AdsBannerListener {

    /**
     * Held so the banner view can be reached through the activity's binding when the ad arrives.
     */
    public final ListActivity activity;

    public BannerAdListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdsFailed() {

    }

    @Override
    public void onAdsLoaded() {
        activity.binding.adsBanner.setVisibility(View.VISIBLE);
    }
}
