/*
 * A singleton that stores, under each series slug as its key, the index of the selected season, in
 * a private preferences file named after the class.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SeasonUtils {

    private static SeasonUtils instance;
    private final SharedPreferences preferences;

    private SeasonUtils(Context context) {
        preferences = context.getSharedPreferences(SeasonUtils.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static SeasonUtils getInstance(Context context) {
        if (instance == null) instance = new SeasonUtils(context);
        return instance;
    }


    public boolean contains(String id) {
        // True only if a value was ever saved under this key, which lets callers tell a saved 0
        // from the default.
        return preferences.contains(id);
    }

    public int getSeasonCurrent(String slug) {
        // Returns 0 when nothing has been saved for the slug.
        return preferences.getInt(slug, 0);
    }

    public void setSeasonCurrent(String slug, int index) {
       preferences.edit().putInt(slug, index).apply();
    }
}
