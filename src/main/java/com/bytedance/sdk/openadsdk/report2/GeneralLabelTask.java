/*
 * Builds a general_label event whose label is the numeric label as text and whose JSON data
 * records the start and end times passed in, plus whether InitState reports initialization.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.core.InitState;
import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import org.json.JSONObject;

public final class GeneralLabelTask implements ReportTask {
    public final long startTime;
    public final long endTime;
    public final long label;

    public GeneralLabelTask(long startTime, long endTime, long label) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
    }

    @Override
    public final ReportEvent call() throws Exception {
        long startTime = this.startTime;
        long endTime = this.endTime;
        // start_type is 0 once InitState.initialized is true and 1 before that; it is read when
        // the task runs, not when the task was created.
        int startType = InitState.initialized.get() ? 0 : 1;
        JSONObject json = new JSONObject();
        try {
            json.put("starttime", startTime);
            json.put("endtime", endTime);
            json.put("start_type", startType);
        } catch (Throwable ignored) {
        }
        ReportEvent reportEvent = new ReportEvent<>();
        reportEvent.eventName = "general_label";
        reportEvent.label = this.label + "";
        reportEvent.eventData = json.toString();
        return reportEvent;
    }
}
