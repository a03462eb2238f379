// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.openadsdk.report.WebErrorListener: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report;

public interface WebErrorListener {
    void onWebError(int errorCode, String description, String failingUrl, String mimeCategory);
}
