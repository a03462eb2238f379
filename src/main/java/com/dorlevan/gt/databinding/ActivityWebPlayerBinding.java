/*
 * View binding that holds a ConstraintLayout root, a WebView and a LinearLayout container. It
 * stores the given references unchanged, and getRoot returns the root view.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWebPlayerBinding implements ViewBinding {
    public final LinearLayout container;

    public final ConstraintLayout root;

    public final WebView webView;

    public ActivityWebPlayerBinding(ConstraintLayout rootView, WebView webView,
            LinearLayout container) {
        this.root = rootView;
        this.webView = webView;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
