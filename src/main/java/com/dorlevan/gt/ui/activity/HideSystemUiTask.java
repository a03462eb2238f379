package com.dorlevan.gt.ui.activity;

import android.view.View;

/**
 * Posted by WebPlayerViewClient two seconds after a page has loaded: hides the navigation bar again
 * with the same immersive flags WebPlayerActivity sets in onResume, as a page may bring it back.
 */
public final class HideSystemUiTask implements Runnable {
    public final WebPlayerActivity activity;

    public HideSystemUiTask(WebPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
}
