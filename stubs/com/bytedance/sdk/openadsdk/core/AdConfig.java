// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdConfig (the SDK settings): not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.SharedPreferences;

public class AdConfig {
    /** Integer.MAX_VALUE and 2147483647L mean not read from the settings yet. */
    public int frequencyMax = Integer.MAX_VALUE;
    public long frequencyDuration = 2147483647L;
    public SharedPreferences settingsStore;

    public boolean isEventLogEnabled() {
        return false;
    }

    public boolean isMonitorEnabled() {
        return false;
    }

    public static class Tips {
        public static final String DISLIKE_SUBMITTED = "";
    }
}
