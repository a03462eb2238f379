/*
 * Builds a use_playable_test_tool_error event whose JSON data carries the playable URL, the
 * numeric error code and the error message given at construction.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import org.json.JSONObject;

public final class PlayableTestErrorTask implements ReportTask {
    public final int errorCode;
    public final String errorMessage;
    public final String playableUrl;

    public PlayableTestErrorTask(String url, int code, String message) {
        this.playableUrl = url;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public final ReportEvent call() throws Exception {
        String url = this.playableUrl;
        int code = this.errorCode;
        String message = this.errorMessage;
        JSONObject json = new JSONObject();
        // If one put fails, the later keys are skipped, yet the event is still returned with
        // whatever was added before the failure.
        try {
            json.put("playable_url", url);
            json.put("error_code", code);
            json.put("error_message", message);
        } catch (Throwable ignored) {
        }
        ReportEvent reportEvent = new ReportEvent<>();
        reportEvent.eventName = "use_playable_test_tool_error";
        reportEvent.eventData = json.toString();
        return reportEvent;
    }
}
