/*
 * Runnable that applies a newly reported video size. It passes width and height to the player,
 * cancels the pending timeout and hides loading. When a callback is set, it records position and
 * duration stats and then calls onSizeChanged.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bykv.vk.openvk.component.video.api.model.VideoSizeInfo;
import com.bykv.vk.openvk.component.video.api.player.callback.VideoCallback;
import com.bykv.vk.openvk.component.video.player.stats.VideoPlayStats;

/**
 * 应用视频尺寸，取消超时、隐藏加载并通知回调。
 */
public final class SizeChangeTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;
    public final VideoSizeInfo sizeInfo;

    public SizeChangeTask(VideoPlayer.PlayerRef owner, VideoSizeInfo sizeInfo) {
        this.owner = owner;
        this.sizeInfo = sizeInfo;
    }

    @Override
    public final void run() {
        int w = sizeInfo.width;
        int h = sizeInfo.height;
        owner.get().onVideoSizeChanged(w, h);
        owner.get().handler.removeCallbacks(owner.get().timeoutTask);
        if (owner.get().videoController != null) {
            owner.get().videoController.hideLoading();
        }

        VideoCallback cb = owner.get().callback;
        // Stats are recorded only when a callback exists, right before that callback is notified.
        if (cb != null) {
            VideoPlayStats.record(owner.get().position, owner.get().duration);
            cb.onSizeChanged();
        }
    }
}
