// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.report.video.tracker.VideoEventTracker: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report.video.tracker;

import android.content.Context;
import com.bytedance.sdk.openadsdk.video.stats.VideoPlaySession;

public class VideoEventTracker {
    public static void reportLoad(Context context, VideoPlaySession session, String tag) {
    }

    public static void reportPlayStart(VideoPlaySession session, VideoPlaySession.PlayProgress progress, Object extra) {
    }

    public static void reportProgress(VideoPlaySession session, VideoPlaySession.PlayProgress progress) {
    }

    public static void reportPause(VideoPlaySession session, VideoPlaySession.PlayProgress progress) {
    }

    public static void reportContinue(VideoPlaySession session, VideoPlaySession.PlayProgress progress) {
    }

    public static void reportPlayBreak(VideoPlaySession session, VideoPlaySession.PlayProgress progress, Object extra) {
    }

    public static void reportComplete(Context context, VideoPlaySession session, VideoPlaySession.PlayProgress progress,
            Object extra) {
    }

    public static void reportError(VideoPlaySession session, VideoPlaySession.PlayProgress progress) {
    }
}
