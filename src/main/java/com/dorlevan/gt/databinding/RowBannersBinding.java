/*
 * Holds a RelativeLayout row root with its icon ImageView and title TextView. This binding has no
 * inflate, so the caller supplies all three views.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowBannersBinding implements ViewBinding {
    public final ImageView icon;
    public final RelativeLayout root;
    public final TextView titleText;

    public RowBannersBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView) {
        this.root = relativeLayout;
        this.icon = imageView;
        this.titleText = textView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
