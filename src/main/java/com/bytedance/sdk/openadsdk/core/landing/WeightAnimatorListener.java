/*
 * Animator update listener that sets the web container's weight to 0.25 times the animated value
 * on each frame. It then notifies the activity when it is a VideoPlayerHost and reapplies the
 * layout params so the new weight takes effect.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.core.video.playback.VideoPlayerHost;

public final class WeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LandingPageController controller;

    public WeightAnimatorListener(LandingPageController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LinearLayout.LayoutParams webLp =
                (LinearLayout.LayoutParams) controller.webContainer.getLayoutParams();
        // An animated value of 1.0 gives 0.25 and 0.0 gives 0, so the container's weight shrinks
        // as the value falls.
        webLp.weight = (float) (0.25 * ((float) valueAnimator.getAnimatedValue()));
        // The catch also covers the cast failing for an activity that is not a VideoPlayerHost, so
        // the weight is still applied.
        try {
            ((VideoPlayerHost) controller.activity).onWebWeightChanged();
        } catch (Throwable ignored) {
        }
        controller.webContainer.setLayoutParams(webLp);
    }
}
