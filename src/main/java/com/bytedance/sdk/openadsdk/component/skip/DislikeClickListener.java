/*
 * Handles taps on the dislike control of an app-open ad, reaching the hosting TTAppOpenAdActivity
 * through the countdown's listener. It does nothing while the activity is finishing. If feedback
 * was already submitted it only shows the toast. Otherwise it lazily creates the dislike dialog
 * and toast, adds them to the activity's content frame, and shows the dialog.
 */
package com.bytedance.sdk.openadsdk.component.skip;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.activity.AppOpenCountdownListener;
import com.bytedance.sdk.openadsdk.activity.AppOpenDislikeCallback;
import com.bytedance.sdk.openadsdk.activity.TTAppOpenAdActivity;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeDialog;
import com.bytedance.sdk.openadsdk.common.TTAdDislikeToast;
import com.bytedance.sdk.openadsdk.core.AdConfig;

public final class DislikeClickListener implements View.OnClickListener {
    public final AppOpenCountdown countdown;

    public DislikeClickListener(AppOpenCountdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public final void onClick(View v) {
        CountdownCallback listener = countdown.listener;
        if (listener != null) {
            TTAppOpenAdActivity activity = ((AppOpenCountdownListener) listener).activity;
            if (!activity.isFinishing()) {
                if (activity.dislikeSubmitted.get()) {
                    // 已经提交过反馈，只提示
                    activity.dislikeToast.show(AdConfig.Tips.DISLIKE_SUBMITTED);
                } else {
                    TTAdDislikeDialog dialog = activity.dislikeDialog;
                    // The dialog is built once and cached on the activity, so later taps reuse it
                    // instead of adding another child to the content frame.
                    if (dialog == null) {
                        (activity.dislikeDialog = new TTAdDislikeDialog(activity, activity.material))
                                .setCallback(new AppOpenDislikeCallback(activity));
                        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(activity.dislikeDialog);
                        // The toast is added after the dialog, so the FrameLayout draws it on top
                        // of the dialog.
                        if (activity.dislikeToast == null) {
                            activity.dislikeToast = new TTAdDislikeToast(activity);
                            ((FrameLayout) activity.findViewById(android.R.id.content)).addView(activity.dislikeToast);
                        }
                    }
                    activity.dislikeDialog.show();
                }
            }
        }
    }
}
