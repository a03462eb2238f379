// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.openadsdk.report2.ReportTask: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

public interface ReportTask {
    ReportEvent call() throws Exception;
}
