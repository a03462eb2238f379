/*
 * Runnable that removes the player's pending timeout task from its handler and hides the loading
 * indicator, checking handler and video controller for null separately.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

/**
 * 取消已调度的超时任务并隐藏加载。
 */
public final class CancelPendingTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;

    public CancelPendingTask(VideoPlayer.PlayerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.get().handler != null) {
            owner.get().handler.removeCallbacks(owner.get().timeoutTask);
        }
        if (owner.get().videoController != null) {
            owner.get().videoController.hideLoading();
        }
    }
}
