// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.ContextHolder: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class ContextHolder {
    public static Context getContext() {
        return null;
    }
}
