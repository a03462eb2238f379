/*
 * Unhides the home fragment's banner view when its ad loads; a failed load does nothing, so the
 * banner keeps the visibility it already had.
 */
package com.dorlevan.gt.ui.fragment;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

public final class HomeAdsListener implements AdsBannerView.AdsBannerListener {

    public final HomeFragment fragment;

    public HomeAdsListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdsLoaded() {
        fragment.binding.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdsFailed() {
    }
}
