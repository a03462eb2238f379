/*
 * Watches the web player's WebView. Each finished page schedules the activity's hideSystemUiTask,
 * and each resource request whose URL contains a configured capture URL posts a CaptureUrlTask.
 * The default response is always returned, so no request is blocked.
 */
package com.dorlevan.gt.ui.activity;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebPlayerViewClient extends WebViewClient {
    public boolean pageLoaded;
    public final WebPlayerActivity activity;

    public WebPlayerViewClient(WebPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebPlayerActivity activity = this.activity;
        // The task runs two seconds after the page finishes loading.
        activity.handler.postDelayed(activity.hideSystemUiTask, 2000L);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Hands the first request matching a configured capture URL to the UI thread
        for (String captureUrl : this.activity.configUtils.getConfig().getCaptureUrls()) {
            // This runs on a WebView background thread, hence runOnUiThread, and break limits each
            // request to one task.
            if (url.contains(captureUrl) && !this.pageLoaded) {
                this.activity.runOnUiThread(new CaptureUrlTask(this, request));
                break;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }
}
