/*
 * Holds buffering time, total time, skip type and skip reason for a skipped playback and writes
 * them into a report object.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class PlaySkipStats implements VideoStats {

    public long buffersTime; // 累计缓冲总时长
    public long totalDuration; // 总播放时长
    public int vbttSkipType;
    public int skipReason;

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure part way is printed and swallowed, keeping earlier
        // keys.
        if (object == null) return;
        try {
            object.put("buffers_time", buffersTime);
            object.put("total_duration", totalDuration);
            object.put("vbtt_skip_type", vbttSkipType);
            object.put("skip_reason", skipReason);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
