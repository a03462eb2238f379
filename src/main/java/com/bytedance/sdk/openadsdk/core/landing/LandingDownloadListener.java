/*
 * Forwards every WebView download request to the controller's download handler, ignoring the URL,
 * user agent, MIME type and length; nothing happens when the handler is null.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import android.webkit.DownloadListener;

public final class LandingDownloadListener implements DownloadListener {

    public final LandingPageController controller;

    public LandingDownloadListener(LandingPageController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition,
                                      String mimeType, long contentLength) {
        if (controller.downloadHandler != null) {
            controller.downloadHandler.startDownload();
        }
    }
}
