/*
 * Opens DetailsActivity for one Video once the interstitial ad closes. The ad's failure and load
 * callbacks are empty, so only a closed ad leads to navigation.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public final class HomeVideoDetailsCallback implements InterstitialListener {
    public final HomeFragment fragment;
    public final Video video;

    @Override
    public final void onAdClosed() {
        Bundle bundle = new Bundle();
        // The Video travels as a Parcelable under the key-video extra.
        bundle.putParcelable("key-video", video);
        fragment.openActivity(bundle, DetailsActivity.class);
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdsLoaded() {
    }

    public HomeVideoDetailsCallback(HomeFragment homeFragment, Video video) {
        this.fragment = homeFragment;
        this.video = video;
    }
}
