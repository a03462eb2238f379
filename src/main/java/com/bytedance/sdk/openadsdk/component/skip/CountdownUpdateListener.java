/*
 * Forwards each animated integer from the countdown's ValueAnimator to
 * AppOpenCountdown.updateCountdown as the elapsed milliseconds.
 */
package com.bytedance.sdk.openadsdk.component.skip;

import android.animation.ValueAnimator;

public final class CountdownUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppOpenCountdown countdown;

    public CountdownUpdateListener(AppOpenCountdown countdown) {
        this.countdown = countdown;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        countdown.updateCountdown(value);
    }
}
