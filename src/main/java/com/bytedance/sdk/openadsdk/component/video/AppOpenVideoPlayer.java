/*
 * Plays app-open ad videos and reports each playback stage. It extends VideoPlayer, turns on
 * autoPlay at construction, and overrides the report hooks. Each hook snapshots position, duration
 * and buffered position into a PlayProgress and sends it to VideoEventTracker with this player's
 * playSession. The hooks differ in what they add: start and error include the end count, progress
 * adds error and retry counts, and complete sends only duration and a finished flag.
 */
package com.bytedance.sdk.openadsdk.component.video;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoPlayer;
import com.bytedance.sdk.openadsdk.video.stats.VideoPlaySession;
import com.bytedance.sdk.openadsdk.report.video.tracker.VideoEventTracker;

/**
 * 开屏视频播放器
 */
public final class AppOpenVideoPlayer extends VideoPlayer {
    /**
     * Per instance, so the start event is sent once for the life of this player.
     */
    public boolean hasReportedStart = false;

    public AppOpenVideoPlayer(Context context, ViewGroup container, AdMaterial material) {
        super(context, container, material);

        autoPlay = true;
    }

    @Override
    public final void reportProgress(int errorCount, int retryCount) {
        // Without a context reference, progress reporting is skipped.
        if (contextRef == null) {
            return;
        }

        VideoPlaySession.PlayProgress progress = new VideoPlaySession.PlayProgress();
        progress.bufferedPosition = getBufferedPosition();
        progress.duration = getDuration();
        progress.position = position;
        progress.errorCount = errorCount;
        progress.retryCount = retryCount;

        VideoEventTracker.reportProgress(playSession, progress);
    }

    @Override
    public final void reportPlayStart() {
        // 只上报一次
        if (!hasReportedStart) {
            hasReportedStart = true;
            
            VideoPlaySession.PlayProgress progress = new VideoPlaySession.PlayProgress();
            progress.position = position;
            progress.duration = getDuration();
            progress.bufferedPosition = getBufferedPosition();
            progress.endCount = getEndCount();
            
            VideoEventTracker.reportPlayStart(playSession, progress, null);
        }
    }

    @Override
    public final void reportPlayPause() {
        VideoPlaySession.PlayProgress progress = new VideoPlaySession.PlayProgress();
        progress.position = position;
        progress.duration = getDuration();
        progress.bufferedPosition = getBufferedPosition();

        VideoEventTracker.reportPause(playSession, progress);
    }

    @Override
    public final void reportPlayContinue() {
        VideoPlaySession.PlayProgress progress = new VideoPlaySession.PlayProgress();
        progress.position = position;
        progress.duration = getDuration();
        progress.bufferedPosition = getBufferedPosition();

        VideoEventTracker.reportContinue(playSession, progress);
    }

    @Override
    public final void reportPlayComplete() {
        VideoPlaySession.PlayProgress progress = new VideoPlaySession.PlayProgress();
        progress.finished = true;
        progress.duration = getDuration();

        // Unlike the other hooks, completion passes the referenced context to the tracker.
        VideoEventTracker.reportComplete(contextRef.get(), playSession,
                progress, null);
    }

    @Override
    public final void reportPlayError() {
        VideoPlaySession.PlayProgress progress = new VideoPlaySession.PlayProgress();
        progress.position = position;
        progress.duration = getDuration();
        progress.bufferedPosition = getBufferedPosition();
        progress.endCount = getEndCount();

        VideoEventTracker.reportError(playSession, progress);
    }

    @Override
    public final int getVideoType() {
        // Fixed to 3 for this player class.
        return 3;
    }

    @Override
    public final void reportVideoLoad() {
        VideoEventTracker.reportLoad(context, playSession, tag);
    }
}
