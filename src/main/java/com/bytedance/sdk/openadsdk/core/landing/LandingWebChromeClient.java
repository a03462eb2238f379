/*
 * Chrome client that tells the controller the page has loaded once progress reaches 100, after the
 * parent has handled the progress change.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.core.AdInfo;
import com.bytedance.sdk.openadsdk.core.widget.SimpleWebChromeClient;
import com.bytedance.sdk.openadsdk.report.WebErrorListener;

public final class LandingWebChromeClient extends SimpleWebChromeClient {

    public final LandingPageController controller;

    public LandingWebChromeClient(LandingPageController controller, AdInfo info, WebErrorListener errorListener) {
        super(info, errorListener);
        this.controller = controller;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // A null or finishing activity gets no load callback; onPageLoaded is also called from the
        // WebViewClient's onPageFinished, so one page can trigger it twice.
        if (controller.activity != null && !controller.activity.isFinishing()
                && newProgress == 100) {
            LandingPageController.onPageLoaded(controller);
        }
    }
}
