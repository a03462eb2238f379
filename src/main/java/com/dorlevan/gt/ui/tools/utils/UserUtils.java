/*
 * Stores the current User as Gson JSON under key-user in a private, class-named SharedPreferences
 * file, shared through one lazily created instance. The presence of that key is what isLogged
 * reports and what clean removes.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlevan.gt.data.model.User;
import com.google.gson.Gson;

public class UserUtils {

    private static UserUtils instance;
    private final SharedPreferences prefs;

    private UserUtils(Context context) {
        prefs = context.getSharedPreferences(UserUtils.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static UserUtils getInstance(Context context) {
        if (instance == null) {
            instance = new UserUtils(context);
        }
        return instance;
    }

    public User getUser() {
        Gson gson = new Gson();
        // When nothing is stored, a default new User is serialized and parsed back, so the caller
        // gets a fresh default User rather than null.
        return gson.fromJson(prefs.getString("key-user", gson.toJson(new User())), User.class);
    }

    public void setUser(User user) {
        prefs.edit().putString("key-user", new Gson().toJson(user)).apply();
    }

    public void clean() {
        prefs.edit().remove("key-user").apply();
    }

    public boolean isLogged() {
        return prefs.contains("key-user");
    }
}
