// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.multipro.error.ErrorCodes: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.multipro.error;

public class ErrorCodes {
    public static String getMessage(int code) {
        return null;
    }
}
