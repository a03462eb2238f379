package com.draberia.playerview.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.h;

public final class PreferenceStore {
    public final h gson = new h();
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("KlPreferences", Context.MODE_PRIVATE);
    }

    public final void putValue(LongHolder json, String key) {
        preferences.edit().putString(key, gson.f(json)).apply();
    }

    public static final class LongHolder {
        public long value;

        public LongHolder(long value) {
            this.value = value;
        }
    }
}
