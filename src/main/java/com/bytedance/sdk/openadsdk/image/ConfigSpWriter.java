/*
 * Saves a flat config map into the multi-process preference file "sp_multi_ttadnet_config". For
 * each entry it picks the typed put call that matches the value's runtime type. Entries are
 * written one at a time, so a failure part way through leaves the earlier entries stored.
 */
package com.bytedance.sdk.openadsdk.image;

import android.content.Context;

import com.bytedance.sdk.component.net.config.ConfigSaver;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessPrefs;

import java.util.Map;

/**
 * 提供SP与Config的存储
 */
public final class ConfigSpWriter implements ConfigSaver
{
    public Context context;

    public ConfigSpWriter(Context context)
    {
        this.context = context;
    }

    @Override
    public final void saveConfig(Map map)
    {
        // Any Throwable, including one from a null map, ends the loop and is dropped. Callers get
        // no sign that a save was partial.
        try {
            // Keys are cast to String. A non-String key throws inside the loop and is swallowed by
            // the catch.
            for (Map.Entry<String, Object> stringObjectEntry : ((Map<String, Object>) map).entrySet()) {
                // Each value is tested in the order Integer, Long, Float, Boolean, String, and a
                // matching branch writes it and moves on. A null value or one of any other type,
                // such as Double, matches no branch and is skipped.
                Object value = stringObjectEntry.getValue();
                if (value instanceof Integer) {
                    MultiProcessPrefs.putInt(
                            "sp_multi_ttadnet_config",
                            stringObjectEntry.getKey(),
                            (Integer) value
                    );
                    continue;
                }
                if (value instanceof Long) {
                    MultiProcessPrefs.putLong(
                            "sp_multi_ttadnet_config",
                            stringObjectEntry.getKey(),
                            (Long) value
                    );
                    continue;
                }
                if (value instanceof Float) {
                    MultiProcessPrefs.putFloat(
                            "sp_multi_ttadnet_config",
                            stringObjectEntry.getKey(),
                            (Float) value
                    );
                    continue;
                }
                if (value instanceof Boolean) {
                    MultiProcessPrefs.putBoolean(
                            "sp_multi_ttadnet_config",
                            stringObjectEntry.getKey(),
                            (Boolean) value
                    );
                    continue;
                }
                if (value instanceof String)
                    MultiProcessPrefs.putString(
                            "sp_multi_ttadnet_config",
                            stringObjectEntry.getKey(),
                            (String) value
                    );
            }
        } catch (Throwable e) {}
    }
}
