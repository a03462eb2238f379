/*
 * Holds buffering time, buffering count and total playback time, and writes them into a report
 * object under snake_case keys.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class BufferCountStats implements VideoStats {

    public long buffersTime; // 累计缓冲总时长
    public int buffersCount; // 累计缓冲次数
    public long totalDuration; // 总播放时长

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; any failure is printed and swallowed, keeping keys already
        // written.
        if (object == null) return;
        try {
            object.put("buffers_time", buffersTime);
            object.put("buffers_count", buffersCount);
            object.put("total_duration", totalDuration);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
