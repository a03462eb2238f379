/*
 * Produces a close_playable_test_tool report event whose data is a JSON object holding the
 * playable URL given at construction.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import org.json.JSONObject;

public final class ClosePlayableTestTask implements ReportTask {
    public final String playableUrl;

    public ClosePlayableTestTask(String url) {
        this.playableUrl = url;
    }

    @Override
    public final ReportEvent call() throws Exception {
        String url = this.playableUrl;
        JSONObject json = new JSONObject();
        // A JSON failure is swallowed, so the event is still returned, with an empty object as its
        // data.
        try {
            json.put("playable_url", url);
        } catch (Throwable ignored) {
        }
        ReportEvent reportEvent = new ReportEvent<>();
        reportEvent.eventName = "close_playable_test_tool";
        reportEvent.eventData = json.toString();
        return reportEvent;
    }
}
