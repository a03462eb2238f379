// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.PrefsStore: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class PrefsStore {
    public static PrefsStore getInstance(Context context) {
        return null;
    }

    public int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    public void putInt(String key, int value) {
    }
}
