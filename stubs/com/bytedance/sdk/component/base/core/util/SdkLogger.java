// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.base.core.util.SdkLogger (the SDK's logger): not served; only the members this project calls.
package com.bytedance.sdk.component.base.core.util;

public class SdkLogger {
    public static void info(String message) {
    }

    public static void error(String message) {
    }
}
