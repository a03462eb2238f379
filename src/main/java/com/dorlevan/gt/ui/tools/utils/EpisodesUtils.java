/*
 * A singleton that stores the last watched episode as Gson JSON, plus a completion flag, in
 * whatever SharedPreferences the first getInstance call supplied. Preferences passed in later
 * calls are ignored.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.SharedPreferences;

import com.dorlevan.gt.data.model.Episode;
import com.google.gson.Gson;

public class EpisodesUtils {

    private static EpisodesUtils instance;

    private final SharedPreferences preferences;

    private EpisodesUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static EpisodesUtils getInstance(SharedPreferences preferences) {
        if (instance == null) instance = new EpisodesUtils(preferences);
        return instance;
    }

    public Episode getLastEpisodeModel() {
        // With no stored model, "{}" parses to an Episode with default fields rather than null.
        return new Gson().fromJson(preferences.getString("episode-model", "{}"), Episode.class);
    }

    public boolean isLastEpisode() {
        // Defaults to true before anything has been stored.
        return preferences.getBoolean("last-ep", true);
    }

    public void setLastEpisode(boolean done) {
        preferences.edit().putBoolean("last-ep", done).apply();
    }
    public void setLastEpisodeModel(Episode episode) {
        preferences.edit().putString("episode-model", new Gson().toJson(episode)).apply();
    }
}
