package com.dorlevan.gt.ui.activity;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

/**
 * Shows bannerView only after ads load. onAdsFailed() does nothing, so the view keeps its previous
 * visibility on any other outcome.
 */
public final class DetailsBannerListener implements AdsBannerView.AdsBannerListener {
    public final DetailsActivity activity;

    public DetailsBannerListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdsLoaded() {
        this.activity.binding.bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdsFailed() {}
}
