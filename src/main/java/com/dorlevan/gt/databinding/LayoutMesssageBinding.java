/*
 * Binds layout_messsage: a LinearLayout root holding an action MaterialButton, a close TextView,
 * and message and title TextViews. inflate inflates into the given parent without attaching to it.
 * It then looks up the four children in a fixed order and throws if any one is absent.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutMesssageBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final TextView closeButton;
    public final TextView messageText;
    public final LinearLayout root;
    public final TextView titleText;

    /**
     * Argument order matters because three of the views are TextViews: button, close, message,
     * then title.
     */
    public LayoutMesssageBinding(LinearLayout linearLayout, MaterialButton materialButton, TextView textView,
                          TextView textView2, TextView textView3) {
        this.root = linearLayout;
        this.actionButton = materialButton;
        this.closeButton = textView;
        this.messageText = textView2;
        this.titleText = textView3;
    }

    /**
     * missingId is moved forward before each lookup, so the exception names the first child that
     * was not found. For example, if btn_close is missing, the chain falls through with missingId
     * set to btn_close. Passing viewGroup with attach false lets the root take LayoutParams from
     * the parent without being added to it.
     */
    public static LayoutMesssageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.layout_messsage, viewGroup, false);
        int missingId = R.id.btn_action;
        MaterialButton materialButton = (MaterialButton) androidx.appcompat.e.x(inflate, R.id.btn_action);
        if (materialButton != null) {
            missingId = R.id.btn_close;
            TextView textView = (TextView) androidx.appcompat.e.x(inflate, R.id.btn_close);
            if (textView != null) {
                missingId = R.id.text_message;
                TextView textView2 = (TextView) androidx.appcompat.e.x(inflate, R.id.text_message);
                if (textView2 != null) {
                    missingId = R.id.text_title;
                    TextView textView3 = (TextView) androidx.appcompat.e.x(inflate, R.id.text_title);
                    if (textView3 != null) {
                        return new LayoutMesssageBinding((LinearLayout)inflate, materialButton,
                                textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
