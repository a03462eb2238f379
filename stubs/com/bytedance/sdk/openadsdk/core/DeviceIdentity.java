// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.DeviceIdentity: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class DeviceIdentity {
    public static String getId(Context context) {
        return null;
    }
}
