/*
 * Holds the five views of the debug screen and builds them in inflate, which looks up each
 * required child by ID in a fixed order and stops at the first one absent. The constructor only
 * stores references, and getRoot hands back the LinearLayout.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorlevan.gt.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for activity_debug: the crash report text with the restart and support buttons.
 */
public final class ActivityDebugBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnRestart;
    public final MaterialButton btnSupport;
    public final TextView textError;
    public final MaterialToolbar toolbar;

    /**
     * btnRestart and btnSupport share one type, so swapping those two arguments compiles without
     * error; the order is restart, then support.
     */
    public ActivityDebugBinding(LinearLayout rootView, MaterialButton btnRestart,
            MaterialButton btnSupport, TextView textError, MaterialToolbar toolbar) {
        this.root = rootView;
        this.btnRestart = btnRestart;
        this.btnSupport = btnSupport;
        this.textError = textError;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static ActivityDebugBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, not attached to
        // anything and with no layout params from a parent.
        View rootView = inflater.inflate(R.layout.activity_debug, null, false);
        // id is set before each lookup so that, when a lookup returns null, it still holds that
        // view's ID. For example, if btn_restart and btn_support are found but text_error is not,
        // id equals R.id.text_error at the throw.
        int id = R.id.btn_restart;
        MaterialButton btnRestart = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_restart);
        if (btnRestart != null) {
            id = R.id.btn_support;
            MaterialButton btnSupport = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btn_support);
            if (btnSupport != null) {
                id = R.id.text_error;
                TextView textError = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.text_error);
                if (textError != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // The cast assumes the layout's top view is a LinearLayout; any other root
                        // type throws ClassCastException here instead.
                        return new ActivityDebugBinding((LinearLayout) rootView, btnRestart, btnSupport,
                                textError, toolbar);
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
