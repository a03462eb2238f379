/*
 * Delays opening a searched video's details until an interstitial ad closes. It works like
 * AdDetailsListener but holds the VideoSearchFragment directly instead of going through a click
 * listener. The video stored at construction is the one opened.
 */
package com.dorlevan.gt.ui.fragment;

/**
 * onAdClosed() opens DetailsActivity for the stored video under "key-video". onAdFailed() and
 * onAdsLoaded are no-ops.
 */
public final class AdOpenVideoListener implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final com.dorlevan.gt.ui.fragment.VideoSearchFragment fragment;

    public final com.dorlevan.gt.data.model.Video video;

    public AdOpenVideoListener(com.dorlevan.gt.ui.fragment.VideoSearchFragment searchFragment, com.dorlevan.gt.data.model.Video video) {
        this.fragment = searchFragment;
        this.video = video;
    }

    public final void onAdClosed() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("key-video", this.video);
        this.fragment.openActivity(bundle, com.dorlevan.gt.ui.activity.DetailsActivity.class);
    }

    public final void onAdFailed() {
    }

    public final void onAdsLoaded() {
    }
}
