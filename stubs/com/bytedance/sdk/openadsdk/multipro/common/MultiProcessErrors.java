// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.multipro.common.MultiProcessErrors: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.multipro.common;

public class MultiProcessErrors {
    public static void init() {
    }
}
