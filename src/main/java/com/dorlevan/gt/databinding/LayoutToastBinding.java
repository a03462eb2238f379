package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;

/**
 * View binding for layout_toast: a LinearLayout root holding the message TextView.
 */
public final class LayoutToastBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView textMessage;

    public LayoutToastBinding(LinearLayout rootView, TextView textMessage) {
        this.root = rootView;
        this.textMessage = textMessage;
    }

    /**
     * The layout is inflated without a parent, since a toast view is attached by the system.
     */
    public static LayoutToastBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.layout_toast, null, false);
        TextView textMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.text_message);
        if (textMessage != null) {
            return new LayoutToastBinding((LinearLayout) rootView, textMessage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text_message)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
