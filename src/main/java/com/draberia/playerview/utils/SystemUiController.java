/*
 * Hides the activity's navigation bar in sticky immersive mode, so a swipe shows the bars only
 * briefly before they hide again; it also keeps the activity's AudioManager.
 */
package com.draberia.playerview.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.View;

public final class SystemUiController {
    public final AudioManager audioManager;
    public final Activity activity;

    public SystemUiController(Activity activity) {
        this.activity = activity;
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    public final void hideSystemUi() {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } catch (NullPointerException e) {
            // A missing window or decor view is logged instead of crashing the caller.
            e.printStackTrace();
        }
    }
}
