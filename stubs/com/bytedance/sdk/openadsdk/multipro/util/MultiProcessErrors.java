// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.multipro.util.MultiProcessErrors: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.multipro.util;

public class MultiProcessErrors {
    public static String getErrorMessage(int code) {
        return null;
    }
}
