/*
 * After an interstitial ad closes, opens DetailsActivity for the held video through
 * openActivityAndFinish. The load and failure callbacks do nothing.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

import com.dorlevan.gt.data.model.Video;

public final class DetailsVideoAdListener implements InterstitialListener {

    public final DetailsActivity activity;
    public final Video video;

    public DetailsVideoAdListener(DetailsActivity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void onAdsLoaded() {

    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClosed() {
        Bundle args = new Bundle();
        // The video is stored as a Parcelable under "key-video", so Video must implement
        // Parcelable for the bundle to accept it.
        args.putParcelable("key-video", video);
        activity.openActivityAndFinish(args, DetailsActivity.class);
    }
}
