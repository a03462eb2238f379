// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.report.ReportExtra: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report;

import org.json.JSONObject;

public class ReportExtra {
    public long value;

    public JSONObject fill(JSONObject data) {
        return data;
    }
}
