/*
 * Holds the figures for a playback error and writes buffering time, total time and both error
 * codes into a report object.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class ErrorStats implements VideoStats {

    public long buffersTime; // 累计缓冲总时长
    public long totalDuration; // 总播放时长
    public int errorCode; // 错误码
    public int extraErrorCode;

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure is printed and swallowed.
        if (object == null) return;
        try {
            object.put("buffers_time", buffersTime);
            object.put("total_duration", totalDuration);
            object.put("error_code", errorCode);
            object.put("extra_error_code", extraErrorCode);
            // Putting null removes any error_message key already in the object rather than writing
            // a value.
            object.put("error_message", null);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
