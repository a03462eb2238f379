/*
 * Opens the details screen for one video from the account fragment once an interstitial ad closes,
 * passing the video as a parcelable; the loaded and failed callbacks do nothing, so a failed ad
 * opens no screen.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.activity.DetailsActivity;

public final class IntertitialToDetailsCallback implements InterstitialListener {

    public final Video video;
    public final AccountFragment fragment;

    public IntertitialToDetailsCallback(AccountFragment fragment, Video video) {
        this.fragment = fragment;
        this.video = video;
    }

    @Override
    public void onAdsLoaded() {
    }

    @Override
    public void onAdClosed() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key-video", video);
        fragment.openActivity(bundle, DetailsActivity.class);
    }

    @Override
    public void onAdFailed() {
    }
}
