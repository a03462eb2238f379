// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.report.AdReportRunnable: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public class AdReportRunnable implements Runnable {
    public AdReportRunnable(AdMaterial material, String label) {
    }

    @Override
    public void run() {
    }
}
