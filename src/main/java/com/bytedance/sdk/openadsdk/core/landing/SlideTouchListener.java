/*
 * Until the controller is marked clicked, each touch is also forwarded to the controller's touch
 * listener. The first release or cancel builds a 200 ms animator and clicks the skip button. It
 * then sets clicked, starts the animator and hides the button. The animator is stored on the
 * controller; each frame grows the web container's weight, notifies a VideoPlayerHost activity and
 * reapplies the layout params.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.core.video.playback.VideoPlayerHost;

public final class SlideTouchListener implements View.OnTouchListener {

    public final LandingPageController controller;

    public SlideTouchListener(LandingPageController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!controller.clicked) {
            controller.touchListener.onTouch(v, event);
        }
        // The first UP or CANCEL starts the animator and clicks skip; once clicked, touches pass on.
        if (!controller.clicked && (event.getAction() == MotionEvent.ACTION_CANCEL
                || event.getAction() == MotionEvent.ACTION_UP)) {
            // The animator targets a "timeSlide" property on this listener; the visible change
            // comes from the update listener below.
            controller.slideAnimator = ObjectAnimator.ofFloat(this, "timeSlide",
                    new float[]{0.0f, 1.0f});
            controller.slideAnimator.setDuration(200L);
            controller.slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                    LinearLayout.LayoutParams webLp =
                            (LinearLayout.LayoutParams) controller.webContainer.getLayoutParams();
                    // Weight runs from 0.25 at fraction 0 to 0.25 + 2.07 = 2.32 at fraction 1; at
                    // 0.5 it is 1.285.
                    webLp.weight = (float) (0.25
                            + (float) valueAnimator.getAnimatedValue() * 2.07f);
                    // The cast throws when the activity is not a VideoPlayerHost; catching
                    // Throwable lets the weight still be applied.
                    try {
                        ((VideoPlayerHost) controller.activity).onWebWeightChanged();
                    } catch (Throwable ignored) {
                    }
                    controller.webContainer.setLayoutParams(webLp);
                }
            });
            controller.skipButton.performClick();
            // Set before the animator starts, so touches during and after the animation skip both
            // branches and return false.
            controller.clicked = true;
            controller.slideAnimator.start();
            controller.skipButton.setVisibility(View.GONE);
            // That release or cancel is consumed; other events return false.
            return true;
        }
        return false;
    }
}
