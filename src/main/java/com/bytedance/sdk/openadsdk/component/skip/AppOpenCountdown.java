/*
 * Drives the app-open ad countdown. startCountdown builds a linear ValueAnimator from 0 to the
 * total in milliseconds, and CountdownUpdateListener passes each animated value to
 * updateCountdown. That method shows the remaining seconds, adding the skip label once skipping is
 * allowed, and at zero notifies the listener and finishes the activity. The click listeners read
 * elapsedMs, totalSeconds, skipShowSeconds and skipEnabled to allow and report a skip.
 */
package com.bytedance.sdk.openadsdk.component.skip;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.activity.l;

import com.bytedance.sdk.component.utils.ResourceHelper;
import com.bytedance.sdk.openadsdk.activity.AppOpenCountdownListener;
import com.bytedance.sdk.openadsdk.component.AppOpenAdListenerWrapper;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;

/**
 * 开屏广告倒计时
 */
public final class AppOpenCountdown {
    /**
     * Static, so every instance shows the label loaded by the most recent constructor call.
     */
    public static String skipLabel = "Skip";

    public ValueAnimator animator;
    public CountdownCallback listener;
    public TextView countdownView;
    public TextView skipView;
    public int elapsedMs = 0;
    public float totalSeconds = 5.0f;
    /**
     * Elapsed seconds after which the skip label appears and skipEnabled turns true; 0 enables
     * skip from the first update.
     */
    public int skipShowSeconds = 0;
    public boolean finished;

    public boolean skipEnabled;

    public AppOpenCountdown() {
        skipLabel = ResourceHelper.getString(AdCoreManager.getContext(), "tt_txt_skip");
    }

    /**
     * Only configures the animator; starting it is left to the caller. A total of 0 or less falls
     * back to 5 seconds, i.e. 5000 ms.
     */
    public final void startCountdown(float total) {
        this.totalSeconds = total;

        if (this.totalSeconds <= 0) {
            this.totalSeconds = 5.0f;
        }

        int totalMs = (int) (this.totalSeconds * 1000);

        this.animator = ValueAnimator.ofInt(0, totalMs);
        this.animator.setDuration(totalMs);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(new CountdownUpdateListener(this));
    }

    public final void updateCountdown(int elapsed) {
        this.elapsedMs = elapsed;
        float elapsedSeconds = elapsed * 1f / 1000;
        // Rounding up keeps a partial second on screen: with total 5.0, elapsed 1200 ms gives
        // ceil(3.8) = 4, and only 5000 ms shows 0.
        int remaining = (int) Math.ceil(totalSeconds - elapsedSeconds);

        if (remaining <= 0) {
            remaining = 0;

            // finished limits the timeout notice and finish to one time even if more updates
            // arrive at zero; listener must be an AppOpenCountdownListener for the cast.
            if (listener != null && !finished) {
                // 倒计时结束，通知回调并关闭页面
                AppOpenCountdownListener callback = (AppOpenCountdownListener) listener;
                if (l.i()) {
                    callback.activity.notifyEvent("onAdTimeOver");
                } else {
                    AppOpenAdListenerWrapper wrapper = (AppOpenAdListenerWrapper) callback.activity.adListener;
                    if (wrapper != null) {
                        if (wrapper.interactionListener != null) {
                            wrapper.interactionListener.onAdCountdownToZero();
                        } else if (wrapper.pagListener != null) {
                            wrapper.pagListener.onAdDismissed();
                        }
                    }
                }
                callback.activity.finish();
                finished = true;
            }
        }

        String text = String.valueOf(remaining);

        if (elapsedSeconds >= skipShowSeconds) {
            text = text + " | " + skipLabel;
            skipEnabled = true;
        }

        countdownView.setText(text);
    }
}
