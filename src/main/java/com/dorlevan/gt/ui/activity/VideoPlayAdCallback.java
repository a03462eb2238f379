/*
 * Interstitial callback that opens DetailsActivity for one video once the ad closes; load and
 * failure events are ignored here.
 */
package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import com.dorlevan.gt.data.model.Video;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public final class VideoPlayAdCallback implements InterstitialListener {
    public final ListActivity activity;
    public final Video video;

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdsLoaded() {
    }

    public VideoPlayAdCallback(final ListActivity activity, final Video video) {
        this.activity = activity;
        this.video = video;
    }

    @Override
    public final void onAdClosed() {
        Bundle bundle = new Bundle();
        // putParcelable requires Video to be Parcelable; the video travels under the "key-video"
        // key.
        bundle.putParcelable("key-video", this.video);
        this.activity.openActivity(bundle, DetailsActivity.class);
    }
}
