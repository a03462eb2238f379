/*
 * Broadcast receiver that reacts only to the "finish_activity" action. It pauses the player view,
 * releases its ExoPlayer, and then closes the player activity.
 */
package com.dorlevan.gt.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.draberia.playerview.widget.KlPlayerView;

public final class FinishActivityReceiver extends BroadcastReceiver {

    public final ExoPlayerActivity activity;

    public FinishActivityReceiver(ExoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals("finish_activity")) {
            activity.binding.playerView.pause();
            KlPlayerView playerView = activity.binding.playerView;
            // Release the underlying player, if any
            try {
                com.google.android.exoplayer2.SimpleExoPlayer player = playerView.player;
                if (player != null) {
                    // The view's callback is cleared before the player is released, so the view no
                    // longer holds a callback once its player is gone.
                    playerView.callback = null;
                    player.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // On API 26 and later, on devices with picture-in-picture support, finishAndRemoveTask
            // also removes the task from recents. Everywhere else a plain finish is used.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                activity.finishAndRemoveTask();
            } else {
                activity.finish();
            }
        }
    }
}
