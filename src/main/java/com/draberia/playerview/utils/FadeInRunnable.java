/*
 * When run, animates a view's alpha to fully opaque over 150 milliseconds, starting from whatever
 * alpha it has.
 */
package com.draberia.playerview.utils;

import android.view.View;

public final class FadeInRunnable implements Runnable {
    public final View view;

    public FadeInRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.animate().alpha(1.0f).setDuration(150).start();
    }
}
