/*
 * Row binding that pairs a LinearLayout root with title and subtitle TextViews. Both texts share a
 * type, so the argument order alone decides which field each lands in.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowPlayerBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView subtitleText;

    public final TextView titleText;

    public RowPlayerBinding(LinearLayout rootView, TextView titleText,
            TextView subtitleText) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
