// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdCoreManager: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public class AdCoreManager {
    private static final SettingsManager.AdConfig config = new SettingsManager.AdConfig();

    public static Context getContext() {
        return null;
    }

    public static SettingsManager.AdConfig getConfig() {
        return config;
    }

    public static SettingsManager getSettings() {
        return null;
    }

    public static AdEventHub getAdEventHub() {
        return null;
    }
}
