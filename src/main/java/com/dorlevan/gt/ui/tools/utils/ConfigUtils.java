/*
 * A lazily created singleton over a private SharedPreferences file named after the class. It
 * stores the remote Config as Gson JSON, plus a try counter and a valid-access flag. containsTmdb
 * reads the shared instance without creating it, so it returns false until getInstance(Context)
 * has run at least once. Each getConfig call parses the JSON again, so changes to a returned
 * Config are not kept until setConfig is called.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlevan.gt.data.model.Config;
import com.google.gson.Gson;

public class ConfigUtils {

    private static ConfigUtils instance;

    private final SharedPreferences prefs;

    /**
     * The Context is used only to open the preferences file; the object does not keep it.
     */
    private ConfigUtils(Context context) {
        prefs = context.getSharedPreferences(ConfigUtils.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    /**
     * Compares the id, ignoring case, against the configured block list whenever either tmdb
     * blocks or blur is enabled; otherwise returns false. Every getConfig call deserializes the
     * stored JSON again, so one lookup parses it up to four times.
     */
    public static boolean containsTmdb(String tmdb) {
        if (instance == null) return false;
        if (instance.getConfig() == null) return false;
        if (instance.getConfig().isTmdbBlocksEnabled()) {
            for (String item : instance.getConfig().getTmdbBlocks()) {
                if (item.equalsIgnoreCase(tmdb)) return true;
            }
        } else if (instance.getConfig().isBlurEnabled()) {
            for (String item : instance.getConfig().getTmdbBlocks()) {
                if (item.equalsIgnoreCase(tmdb)) return true;
            }
        } else
            return false;
        return false;
    }

    /**
     * The first caller's Context opens the preferences file; Contexts passed in later calls are
     * ignored.
     */
    public static ConfigUtils getInstance(Context context) {
        if (instance == null) instance = new ConfigUtils(context);
        return instance;
    }

    /**
     * When nothing has been saved yet, the fallback is a serialized new Config, so callers get a
     * Config with default field values rather than null.
     */
    public Config getConfig() {
        Gson gson = new Gson();
        String json = prefs.getString("key-config", gson.toJson(new Config()));
        return gson.fromJson(json, Config.class);
    }

    public void setConfig(Config config) {
        prefs.edit().putString("key-config", new Gson().toJson(config)).apply();
    }

    public int getTryCount() {
        return prefs.getInt("key-try-count", 0);
    }

    public boolean isValidAccess() {
        return prefs.getBoolean("key-valid-access", false);
    }

    public void setTryCount(int count) {
        prefs.edit().putInt("key-try-count", count).apply();
    }

    public void setValidAccess(boolean valid) {
        prefs.edit().putBoolean("key-valid-access", valid).apply();
    }
}
