/*
 * Holds the figures for a playback that broke off and writes them into a report object as
 * total_duration, buffers_time, break_reason and video_backup.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class BreakStats implements VideoStats {

    public long totalDuration; // 总播放时长
    public long buffersTime; // 累计缓冲总时长
    public int breakReason; // 播放异常跳出原因
    public int videoBackup = 0;

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure part way is printed and swallowed, leaving earlier
        // keys written.
        if (object == null) return;
        try {
            object.put("total_duration", totalDuration);
            object.put("buffers_time", buffersTime);
            object.put("break_reason", breakReason);
            object.put("video_backup", videoBackup);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
