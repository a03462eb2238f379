/*
 * Forwards each click to the callback after a delay, on the looper of the thread that constructed
 * the listener.
 */
package com.draberia.playerview.utils;

import android.os.Handler;
import android.view.View;

public final class DelayedClickListener implements View.OnClickListener {
    public final Handler handler = new Handler();
    public long clickCount;
    public final ClickCallback owner;

    public DelayedClickListener(ClickCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Each click raises the delay by one millisecond.
        clickCount++;
        // Clicks are never merged or cancelled, so n clicks give n callbacks, each receiving the
        // clicked view.
        handler.postDelayed(() -> owner.handleClick(v), clickCount);
    }
}
