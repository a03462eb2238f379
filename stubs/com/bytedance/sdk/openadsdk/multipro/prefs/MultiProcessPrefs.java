// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessPrefs: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.multipro.prefs;

public class MultiProcessPrefs {
    public static int getInt(String file, String key, int defaultValue) {
        return defaultValue;
    }

    public static long getLong(String file, String key, long defaultValue) {
        return defaultValue;
    }

    public static String getString(String file, String key, String defaultValue) {
        return defaultValue;
    }

    public static void putInt(String file, String key, int value) {
    }

    public static void putLong(String file, String key, long value) {
    }

    public static void putFloat(String file, String key, float value) {
    }

    public static void putBoolean(String file, String key, boolean value) {
    }

    public static void putString(String file, String key, String value) {
    }

    public static void clear(String file) {
    }
}
