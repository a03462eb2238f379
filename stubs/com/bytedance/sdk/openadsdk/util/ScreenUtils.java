// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.util.ScreenUtils: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;

public class ScreenUtils {
    public static int[] getScreenSize(Context context) {
        return new int[2];
    }
}
