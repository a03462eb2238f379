/*
 * Runnable for playback completion. When a controller exists, it hides loading and cancels the
 * timeout. On the first run only, it calls notifyComplete, sends a report built from the
 * material's trackData if material is set, and then sets completeNotified.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bytedance.sdk.openadsdk.report.AdEventReporter;

/**
 * 隐藏加载并取消超时，首次执行时通知完成并上报事件。
 */
public final class PlaybackCompleteTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;

    public PlaybackCompleteTask(VideoPlayer.PlayerRef owner, long token) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VideoPlayer player = owner.get();

        if (player.videoController != null) {
            player.videoController.hideLoading();
            player.handler.removeCallbacks(player.timeoutTask);
            player.timeoutScheduled = false;
        }
        if (!player.completeNotified) {
            player.notifyComplete();
            if (player.material != null) {
                AdEventReporter.EventSender.send(androidx.appcompat.b.f(player.material.trackData, player.material));
            }
            player.completeNotified = true;
        }
    }
}
