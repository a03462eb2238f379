// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.utils.ResourceUtils: not served; only the members this project calls.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public class ResourceUtils {
    public static int getId(Context context, String name) {
        return 0;
    }
}
