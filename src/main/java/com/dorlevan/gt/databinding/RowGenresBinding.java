/*
 * Row binding with a RelativeLayout root and a single TextView. It keeps the references given to
 * the constructor, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowGenresBinding implements ViewBinding {
    public final RelativeLayout root;

    public final TextView textView;

    public RowGenresBinding(RelativeLayout rootView, TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
