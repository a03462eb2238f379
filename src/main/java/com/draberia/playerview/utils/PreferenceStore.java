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

    // KlPlayerView saves a PlaybackState and ExoPlayerActivity a SavedPosition. Both are stored as
    // {"position": ...}, which KlPlayerView reads back as a PlaybackState.
    public final void putValue(PlaybackState json, String key) {
        preferences.edit().putString(key, gson.toJson(json)).apply();
    }

    public final void save(SavedPosition json, String key) {
        preferences.edit().putString(key, gson.toJson(json)).apply();
    }

    // Not called by the app. A LongHolder is stored as {"value": ...}, which no reader looks for.
    public final void putValue(LongHolder json, String key) {
        preferences.edit().putString(key, gson.toJson(json)).apply();
    }

    public static final class LongHolder {
        public long value;

        public LongHolder(long value) {
            this.value = value;
        }
    }

    public static final class PlaybackState {
        public long position;

        public PlaybackState(long position) {
            this.position = position;
        }
    }

    public static final class SavedPosition {
        public long position;

        public SavedPosition(long position) {
            this.position = position;
        }
    }
}
