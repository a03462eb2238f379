package com.dorlevan.gt.ui.activity;

import android.view.View;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

/**
 * Shows bannerBottom only after ads load. onAdsFailed() does nothing, so the visibility is
 * otherwise left as it was.
 */
public final class DetailsAdsListener implements AdsBannerView.AdsBannerListener {
    public final DetailsActivity activity;

    public DetailsAdsListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdsLoaded() {
        this.activity.binding.bannerBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdsFailed() {}
}
