package com.draberia.playerview.utils;

/**
 * The player view's side of the control buttons: it takes the clicks that DelayedClickListener
 * hands on after its delay.
 */
public interface PlayerControls extends ClickCallback {
}
