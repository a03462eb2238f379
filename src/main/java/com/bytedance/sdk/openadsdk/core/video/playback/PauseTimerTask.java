/*
 * Runnable that acts only when a video controller is set: it hides loading, removes the pending
 * timeout task and clears timeoutScheduled so the flag matches the handler's queue.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

/**
 * 隐藏加载并取消超时任务。
 */
public final class PauseTimerTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;

    public PauseTimerTask(VideoPlayer.PlayerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.get().videoController != null) {
            owner.get().videoController.hideLoading();
            owner.get().handler.removeCallbacks(owner.get().timeoutTask);
            owner.get().timeoutScheduled = false;
        }
    }
}
