/*
 * Maps an inflated layout to its reload button and message text. bind looks up each child by ID
 * and wraps both, with the root, in a binding. If a child is absent it throws, naming the first
 * missing ID.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for view_not_found, included by the screens as their empty or error state: a
 * RelativeLayout root with the message text and a reload button.
 */
public final class ViewNotFoundBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton btnReload;
    public final TextView tvMessage;

    public ViewNotFoundBinding(RelativeLayout rootView, MaterialButton btnReload, TextView tvMessage) {
        this.root = rootView;
        this.btnReload = btnReload;
        this.tvMessage = tvMessage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ViewNotFoundBinding bind(View rootView) {
        // id is set before each lookup so the exception names the view that failed; if btn_reload
        // is missing, tv_message is never looked up.
        int id = R.id.btn_reload;
        MaterialButton btnReload = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_reload);
        if (btnReload != null) {
            id = R.id.tv_message;
            TextView tvMessage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_message);
            if (tvMessage != null) {
                // The root is cast without a check, so a view that is not a RelativeLayout throws
                // ClassCastException even when both children exist.
                return new ViewNotFoundBinding((RelativeLayout) rootView, btnReload, tvMessage);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
