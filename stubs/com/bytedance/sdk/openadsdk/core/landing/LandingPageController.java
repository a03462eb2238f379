// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.landing.LandingPageController: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.landing;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import java.util.concurrent.atomic.AtomicBoolean;

public class LandingPageController {
    public Activity activity;
    public AdMaterial material;
    public String reportTag;
    public View backgroundView;
    public View landingContainer;
    public View webContainer;
    public View skipButton;
    public DownloadHandler downloadHandler;
    public View.OnTouchListener touchListener;
    public WebViewHolder webViewHolder;
    public ObjectAnimator slideAnimator;
    public boolean clicked;
    public final AtomicBoolean finished = new AtomicBoolean();
    public long loadStartTime;

    public static void onPageLoaded(LandingPageController controller) {
    }

    public static void onLoadFailed(LandingPageController controller) {
    }

    public static boolean isLandingPage(AdMaterial material) {
        return false;
    }

    public interface DownloadHandler {
        void startDownload();
    }

    public interface WebViewHolder {
        WebView getWebView();
    }
}
