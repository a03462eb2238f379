/*
 * View binding for a splash layout: a RelativeLayout root holding a ProgressBar and a message
 * TextView. The constructor stores the three references as given, and getRoot returns the root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    public final TextView messageText;

    public final ProgressBar progressBar;

    public final RelativeLayout root;

    public ActivitySplashBinding(RelativeLayout rootView, ProgressBar progressBar,
            TextView messageText) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
