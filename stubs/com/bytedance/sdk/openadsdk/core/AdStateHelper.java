// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdStateHelper: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

public class AdStateHelper {
    public static void onAdSkipped(Object trackingData) {
    }
}
