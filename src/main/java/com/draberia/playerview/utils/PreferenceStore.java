package com.draberia.playerview.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class PreferenceStore {
    public final Gson gson = new Gson();
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("KlPreferences", Context.MODE_PRIVATE);
    }

    public final void save(SavedPosition json, String key) {
        preferences.edit().putString(key, gson.toJson(json)).apply();
    }

    public static final class SavedPosition {
        public long position;

        public SavedPosition(long position) {
            this.position = position;
        }
    }
}
