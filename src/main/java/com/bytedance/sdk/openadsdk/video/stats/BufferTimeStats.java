/*
 * Holds buffering time and total playback time and writes them into a report object as
 * buffers_time and total_duration.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class BufferTimeStats implements VideoStats {

    public long buffersTime; // 累计缓冲总时长
    public long totalDuration; // 总播放时长

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure is printed and swallowed.
        if (object == null) return;
        try {
            object.put("buffers_time", buffersTime);
            object.put("total_duration", totalDuration);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
