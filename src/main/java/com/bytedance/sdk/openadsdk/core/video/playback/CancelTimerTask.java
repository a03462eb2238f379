/*
 * Runnable that removes the player's pending timeout task from its handler, then hides the loading
 * indicator when a video controller is set.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

/**
 * 取消超时任务并隐藏加载。
 */
public final class CancelTimerTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;

    public CancelTimerTask(VideoPlayer.PlayerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.get().handler.removeCallbacks(owner.get().timeoutTask);
        if (owner.get().videoController != null) {
            owner.get().videoController.hideLoading();
        }
    }
}
