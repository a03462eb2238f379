package com.draberia.playerview.utils;

import android.view.View;

/**
 * Receives the clicks that DelayedClickListener hands on after its delay.
 */
public interface ClickCallback {
    void handleClick(View view);
}
