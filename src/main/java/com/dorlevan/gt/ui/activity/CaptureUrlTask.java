package com.dorlevan.gt.ui.activity;

import android.os.Bundle;
import android.webkit.WebResourceRequest;

/**
 * Runs on the UI thread for a request of the web player's page that matches a capture URL: the
 * captured URL is played in ExoPlayerActivity, with the page's own URL kept as
 * "player-url-original" so that RetryTask can come back to the page. Only the first capture is
 * handed over; pageLoaded stops the later ones.
 */
public final class CaptureUrlTask implements Runnable {
    public final WebPlayerViewClient client;
    public final WebResourceRequest request;

    public CaptureUrlTask(WebPlayerViewClient client, WebResourceRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void run() {
        // Several matching requests may be queued before the first one runs.
        if (client.pageLoaded) {
            return;
        }
        client.pageLoaded = true;
        WebPlayerActivity activity = client.activity;
        Bundle bundle = activity.getIntent().getExtras();
        bundle.putString("player-url-original", activity.playerUrl);
        bundle.putString("player-url", request.getUrl().toString());
        activity.openActivityFadeAndFinish(bundle, ExoPlayerActivity.class);
    }
}
