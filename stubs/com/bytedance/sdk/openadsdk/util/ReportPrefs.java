// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.util.ReportPrefs: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.util;

import android.content.SharedPreferences;

public class ReportPrefs {
    public static SharedPreferences get() {
        return null;
    }
}
