// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.SettingsManager: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.SharedPreferences;

public class SettingsManager {
    public boolean shouldPreloadVideo(String materialId) {
        return false;
    }

    public boolean isVideoPreloadEnabled() {
        return false;
    }

    public boolean isThreadStatsEnabled() {
        return false;
    }

    public static class AdConfig extends com.bytedance.sdk.openadsdk.core.AdConfig {
        /** Integer.MAX_VALUE means not read from the settings yet. */
        public int loadTimeout = Integer.MAX_VALUE;
        public SharedPreferences prefs;

        public SlotConfig getSlotConfig(String slotId) {
            return new SlotConfig();
        }
    }

    public static class SlotConfig {
        public int loadTimeoutMillis;
    }
}
