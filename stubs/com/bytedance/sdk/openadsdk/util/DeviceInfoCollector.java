// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.util.DeviceInfoCollector: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import org.json.JSONObject;

public class DeviceInfoCollector {
    public static JSONObject collect(Context context, boolean full) {
        return new JSONObject();
    }
}
