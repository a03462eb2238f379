/*
 * Holds start-up time, cache size and the autoplay flag of a playback start and writes them into a
 * report object.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class StartStats implements VideoStats {

    public long videoStartDuration; // 视频开始播放总时长
    public long videoCacheSize;//视频缓存大小
    public int isAutoPlay; //是否自动播放

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure is printed and swallowed.
        if (object == null) return;
        try {
            object.put("video_start_duration", videoStartDuration);
            object.put("video_cache_size", videoCacheSize);
            object.put("is_auto_play", isAutoPlay);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
