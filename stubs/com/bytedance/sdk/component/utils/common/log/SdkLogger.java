// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.utils.common.log.SdkLogger (the SDK's logger): not served; only the members this project calls.
package com.bytedance.sdk.component.utils.common.log;

public class SdkLogger {
    public static void log(String message) {
    }

    public static void logDebug(String message) {
    }
}
