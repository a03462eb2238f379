package com.dorlevan.gt;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

/**
 * A listener for when the ads banner finished loading; it shows the banner once it is loaded.
 */
public final class AdsLoadedListener implements AdsBannerView.AdsBannerListener {

    public final MainActivity activity;

    public AdsLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdsLoaded() {
        // The banner stays hidden until this load callback runs.
        activity.binding.adsBanner.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the banner's visibility unchanged.
     */
    @Override
    public final void onAdsFailed() {

    }
}
