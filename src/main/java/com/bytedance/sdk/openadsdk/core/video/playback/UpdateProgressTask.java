/*
 * Runnable that forwards a fixed start and end position to the player's updateProgress. Both
 * values are captured at construction, so a posted task reports them even if playback moves on
 * before it runs.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

/**
 * 更新播放进度。
 */
public final class UpdateProgressTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;
    public final long startPosition;
    public final long endPosition;

    public UpdateProgressTask(VideoPlayer.PlayerRef owner, long startPosition, long endPosition) {
        this.owner = owner;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void run() {
        owner.get().updateProgress(startPosition, endPosition);
    }
}
