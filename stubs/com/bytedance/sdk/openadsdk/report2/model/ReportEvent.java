// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.report2.model.ReportEvent: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report2.model;

public class ReportEvent<T> {
    public String eventName;
    public String eventData;
    public String key;
    public String label;
    public long timestamp;
    public int statusCode;
    public String errorMessage;
}
