/*
 * Runnable that finishes playback only while the player is active and has a video controller. On
 * each such run it cancels the timeout, hides loading, stores elapsed play time, and records stats
 * and calls onComplete when a callback is set. It drives progress to the end only once.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bykv.vk.openvk.component.video.api.player.callback.VideoCallback;
import com.bykv.vk.openvk.component.video.player.stats.VideoPlayStats;

/**
 * 播放完成：隐藏加载、记录播放时长并通知回调，收尾只做一次。
 */
public final class PlaybackFinishTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;

    public PlaybackFinishTask(VideoPlayer.PlayerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VideoPlayer player = owner.get();
        if (player.isActive() && player.videoController != null) {
            player.handler.removeCallbacks(player.timeoutTask);
            player.videoController.hideLoading();
            // Elapsed wall-clock time since playback started; a start of 10000 and a current time
            // of 40000 give 30000.
            player.playedMillis = System.currentTimeMillis() - player.playStartMillis;
            VideoCallback cb = player.callback;
            if (cb != null) {
                VideoPlayStats.record(player.position, player.duration);
                cb.onComplete();
            }
            // completedOnce makes the full-progress update and onFinished happen once; with
            // duration 30000, progress and position both become 30000.
            if (!player.completedOnce) {
                player.completedOnce = true;
                player.updateProgress(player.duration, player.duration);
                player.progress = player.position = player.duration;
                player.onFinished();
            }
            player.finished = true;
        }
    }
}
