/*
 * Keeps one id token in a private SharedPreferences file named after the class, through a single
 * instance created on the first getInstance call; later calls ignore their Context.
 */
package com.dorlevan.gt.ui.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class TokenUtils {

    private static TokenUtils INSTANCE;
    private final SharedPreferences prefs;

    private TokenUtils(Context context) {
        prefs = context.getSharedPreferences(TokenUtils.class.getSimpleName(), Context.MODE_PRIVATE);
    }

    public static TokenUtils getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new TokenUtils(context);
        }
        return INSTANCE;
    }

    public String getIdToken() {
        // Returns the empty string when no token has been saved.
        return prefs.getString("idToken", "");
    }

    public void saveIdToken(String token) {
        prefs.edit().putString("idToken", token).apply();
    }
}
