/*
 * Builds a stats_sdk_thread_num event from the stats callback's result, but only when the SDK
 * settings enable thread stats and a callback was supplied; otherwise it yields null.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.component.thread.StatsCallback;
import com.bytedance.sdk.openadsdk.core.SdkCore;
import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

public final class ThreadStatsEventTask implements ReportTask {
    public final StatsCallback statsCallback;

    public ThreadStatsEventTask(StatsCallback callback) {
        this.statsCallback = callback;
    }

    @Override
    public final ReportEvent call() throws Exception {
        if (SdkCore.getSettings().isThreadStatsEnabled()) {
            StatsCallback callback = this.statsCallback;
            if (callback != null) {
                callback.getStats();
                ReportEvent reportEvent = new ReportEvent<>();
                reportEvent.eventName = "stats_sdk_thread_num";
                // The data is the string form of the object that getStats returns at this point.
                reportEvent.eventData = this.statsCallback.getStats().toString();
                return reportEvent;
            }
            return null;
        }
        return null;
    }
}
