/*
 * Row binding with a LinearLayout root that holds an ImageView and a TextView. The constructor
 * stores the three references as given, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class RowOptionBinding implements ViewBinding {
    public final ImageView imageView;

    public final LinearLayout root;

    public final TextView textView;

    public RowOptionBinding(LinearLayout rootView, ImageView imageView,
            TextView textView) {
        this.root = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
