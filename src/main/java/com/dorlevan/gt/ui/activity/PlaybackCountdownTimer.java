/*
 * When it runs out, sets the user view model to loading and requests the current user's points.
 * The result is observed with a ForwardingCallback tied to the player activity.
 */
package com.dorlevan.gt.ui.activity;

import android.os.CountDownTimer;

import com.dorlevan.gt.ForwardingCallback;

public final class PlaybackCountdownTimer extends CountDownTimer {

    public final ExoPlayerActivity activity;

    public PlaybackCountdownTimer(ExoPlayerActivity activity, long millisInFuture) {
        // Ticks every 1000 ms, but onTick does nothing, so only onFinish has any effect.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Do nothing
    }

    @Override
    public void onFinish() {
        ExoPlayerActivity exo = this.activity;
        exo.userViewModel.setLoading(true);

        String userId = exo.userUtils.getUser().getId();
        exo.userViewModel.fetchPoints(userId).observe(exo, new ForwardingCallback(exo));
    }
}
