// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.bytedance.sdk.openadsdk.component.skip.AppOpenCountdown;
import com.bytedance.sdk.openadsdk.component.video.AppOpenVideoManager;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import java.util.concurrent.atomic.AtomicBoolean;

public class TTAppOpenAdActivity extends Activity {
    public Object adListener;
    public AdMaterial material;
    public Object trackingData;
    public final AtomicBoolean dislikeSubmitted = new AtomicBoolean();
    public TTAdDislikeDialog dislikeDialog;
    public TTAdDislikeToast dislikeToast;
    public AppOpenVideoManager videoManager;
    public AppOpenCountdown countdown;

    public void notifyEvent(String event) {
    }

    public void stopCountdown() {
    }
}
