// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.openadsdk.common.AdLoadListener: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.common;

public interface AdLoadListener {
    void onError(int code, String message);
}
