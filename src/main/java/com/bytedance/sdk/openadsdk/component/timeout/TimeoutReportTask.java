/*
 * Builds the report for an app-open ad load timeout. It carries the timeout type and the user's
 * timeout value as a JSON string under the event name "openad_load_ad_timeout".
 */
package com.bytedance.sdk.openadsdk.component.timeout;

import com.bytedance.sdk.openadsdk.report2.ReportTask;
import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import org.json.JSONObject;

/**
 * 超时上报
 */
public final class TimeoutReportTask implements ReportTask {
    public final int timeoutType;

    public final int userTimeoutTime;

    public TimeoutReportTask(int type, int userTime) {
        timeoutType = type;
        userTimeoutTime = userTime;
    }

    @Override
    public final ReportEvent call() throws Exception {
        JSONObject content = new JSONObject();
        content.put("timeout_type", timeoutType);
        content.put("user_timeout_time", userTimeoutTime);
        ReportEvent event = new ReportEvent<>();
        event.eventName = "openad_load_ad_timeout";
        // Stored as serialized text, so type 1 with 3000 yields a string holding timeout_type 1
        // and user_timeout_time 3000; put can throw JSONException, which call declares.
        event.eventData = content.toString();
        return event;
    }
}
