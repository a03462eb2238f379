/*
 * WebView client that times the page load and reports to the controller whether it loaded or
 * failed. onPageStarted notifies a VideoPlayerHost activity and stores the start time in
 * loadStartTime, which TimeoutReportTask later subtracts from the current time. onPageFinished
 * reports the page as loaded. Every received error is passed to the error listener, but only
 * errors not classed as image or mp4 fail the load, and only while the controller has not
 * finished. SSL errors with a handler fail the load before the parent handles them.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.AdInfo;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoPlayerHost;
import com.bytedance.sdk.openadsdk.core.widget.SimpleWebViewClient;
import com.bytedance.sdk.openadsdk.report.WebErrorListener;

public final class LandingWebViewClient extends SimpleWebViewClient {

    public final LandingPageController controller;

    public LandingWebViewClient(LandingPageController controller, Context context,
                                AdInfo info, String tag, WebErrorListener errorListener) {
        super(context, info, errorListener, true);
        this.controller = controller;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        LandingPageController.onPageLoaded(controller);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (controller.activity instanceof VideoPlayerHost) {
            ((VideoPlayerHost) controller.activity).onWebPageStart();
        }
        // Set after the parent and host callbacks, so the timeout report measures from the moment
        // this page started.
        controller.loadStartTime = System.currentTimeMillis();
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description,
                                      String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The category may be null, in which case both flags below stay false and the error fails
        // the page; for example "image/png" sets isImage and the page is not failed.
        String mime = SimpleWebViewClient.getMimeCategory(failingUrl);
        if (errorListener != null) {
            errorListener.onWebError(errorCode, description, failingUrl,
                    SimpleWebViewClient.getMimeCategory(failingUrl));
        }
        // failed sub-resources (images, videos) do not fail the whole page
        boolean isImage = mime != null && mime.startsWith("image");
        boolean isVideo = mime != null && mime.startsWith("mp4");
        // The finished check keeps errors that arrive after a completed load from reporting a
        // failure.
        if (!isImage && !isVideo && !controller.finished.get()) {
            LandingPageController.onLoadFailed(controller);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler,
                                         SslError sslError) {
        // A null handler skips the failure report; otherwise failure is reported before the parent
        // decides how to handle the SSL error.
        if (sslErrorHandler != null) {
            LandingPageController.onLoadFailed(controller);
        }
        super.onReceivedSslError(view, sslErrorHandler, sslError);
    }
}
