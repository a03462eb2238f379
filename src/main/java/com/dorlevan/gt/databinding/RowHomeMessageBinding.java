/*
 * Stores the views of one row_home_message item and returns its LinearLayout root from getRoot.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for row_home_message, one notice of the home screen.
 */
public final class RowHomeMessageBinding implements ViewBinding {
    /**
     * The root field is named rootView rather than root, and getRoot returns it. Nothing here is
     * looked up or null-checked.
     */
    public final LinearLayout rootView;
    public final ImageButton buttonClose;
    public final TextView textAction;
    public final TextView textTitle;

    /**
     * textAction precedes textTitle and both are TextViews, so a swapped call compiles.
     */
    public RowHomeMessageBinding(LinearLayout rootView, ImageButton buttonClose,
            TextView textAction, TextView textTitle) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.textAction = textAction;
        this.textTitle = textTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
