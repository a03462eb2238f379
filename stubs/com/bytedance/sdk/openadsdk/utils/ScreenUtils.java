// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.utils.ScreenUtils: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.utils;

import android.view.View;

public class ScreenUtils {
    public static int[] getViewPosition(View view) {
        return null;
    }

    public static int[] getViewSize(View view) {
        return null;
    }
}
