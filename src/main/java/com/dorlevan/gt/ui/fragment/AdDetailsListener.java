/*
 * Delays opening a favorite's details until an interstitial ad closes.
 * VideoItemClickListener.onItemClick creates it with the clicked video and passes it to the ads
 * manager's showInterstitial.
 */
package com.dorlevan.gt.ui.fragment;

/**
 * onAdClosed() opens DetailsActivity with the clicked video under "key-video". The other two callbacks do
 * nothing.
 */
public final class AdDetailsListener implements br.zenvofen.androidutils.ads.intertitial.InterstitialListener {

    public final com.dorlevan.gt.ui.fragment.VideoItemClickListener parent;

    public final com.dorlevan.gt.data.model.Video video;

    public AdDetailsListener(com.dorlevan.gt.ui.fragment.VideoItemClickListener listener, com.dorlevan.gt.data.model.Video video) {
        this.parent = listener;
        this.video = video;
    }

    public final void onAdClosed() {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putParcelable("key-video", this.video);
        // The fragment is reached through the parent click listener, which holds the
        // FavoritesFragment that owns the list.
        com.dorlevan.gt.ui.base.BaseFragment fragment = this.parent.fragment;
        fragment.openActivity(bundle, com.dorlevan.gt.ui.activity.DetailsActivity.class);
    }

    public final void onAdFailed() {
    }

    public final void onAdsLoaded() {
    }
}
