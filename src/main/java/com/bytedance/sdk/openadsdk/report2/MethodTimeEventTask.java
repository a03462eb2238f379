/*
 * Turns a measured duration and a method name, as built by EventReporter.reportMethodTime, into a
 * log_mssdk_method_time_report event that holds both in its JSON data.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import org.json.JSONObject;

public final class MethodTimeEventTask implements ReportTask {
    public final long cost;
    public final String methodName;

    public MethodTimeEventTask(long cost, String methodName) {
        this.cost = cost;
        this.methodName = methodName;
    }

    @Override
    public final ReportEvent call() throws Exception {
        // The cost is elapsed milliseconds already computed by the caller; for example, a method
        // started at 1000 and queued at 1250 reports a duration of 250.
        long cost = this.cost;
        String methodName = this.methodName;
        JSONObject json = new JSONObject();
        try {
            json.put("duration", cost);
            json.put("method_name", methodName);
        } catch (Throwable ignored) {
        }
        ReportEvent reportEvent = new ReportEvent<>();
        reportEvent.eventName = "log_mssdk_method_time_report";
        reportEvent.eventData = json.toString();
        return reportEvent;
    }
}
