/*
 * Handles taps on the skip control. Taps are ignored until updateCountdown has set skipEnabled. A
 * tap records the skip, stops the countdown, and reports the video position if a video is playing.
 * It then reports a "skip" event with the timing values and finishes the activity.
 */
package com.bytedance.sdk.openadsdk.component.skip;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.AppOpenCountdownListener;
import com.bytedance.sdk.openadsdk.core.AdStateHelper;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import com.bytedance.sdk.openadsdk.report.EventReporter;

import java.util.HashMap;

public final class SkipClickListener implements View.OnClickListener {
    public final AppOpenCountdown countdown;

    public SkipClickListener(AppOpenCountdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public final void onClick(View v) {
        // skipEnabled only becomes true once elapsed time reaches skipShowSeconds, so early taps
        // fall through silently.
        if (countdown.listener != null && countdown.skipEnabled) {
            AppOpenCountdownListener callback = (AppOpenCountdownListener) countdown.listener;
            AdStateHelper.onAdSkipped(callback.activity.trackingData);
            // 停止倒计时
            callback.activity.stopCountdown();
            // 上报当前播放位置
            if (callback.activity.videoManager != null) {
                callback.activity.videoManager.reportProgress(4);
            }

            AdMaterial material = callback.activity.material;
            // Units differ: skip_time is in milliseconds, while skip_show_time and total_time are
            // in seconds. A skip at 3200 ms with values 0 and 5.0 reports 3200, 0 and 5.0.
            int skipTime = callback.activity.countdown.elapsedMs;
            int skipShowSeconds = callback.activity.countdown.skipShowSeconds;
            float totalSeconds = callback.activity.countdown.totalSeconds;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("openad_creative_type", AdMaterial.isVideoAd(material) ? "video_normal_ad" : "image_normal_ad");
            hashMap.put("skip_time", skipTime);
            hashMap.put("skip_show_time", skipShowSeconds);
            hashMap.put("total_time", totalSeconds);
            EventReporter.reportMapNoTime(material, "skip", hashMap);

            // 关闭开屏广告页面
            callback.activity.finish();
        }
    }
}
