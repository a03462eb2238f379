package com.draberia.playerview.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for kl_player_view_layout: the loading view, the error view with its message, and the
 * subtitle text shown while the controller is hidden. getRoot returns the RelativeLayout.
 */
public final class KlPlayerViewLayoutBinding implements ViewBinding {
    public final RelativeLayout root;

    public final LinearLayout loadingContainer;

    public final ProgressBar loadingProgress;

    public final RelativeLayout errorContainer;

    public final TextView errorMessage;

    public final TextView subtitleText;

    /**
     * The same view as subtitleText, under the name its id (text_sub_layout) gives it.
     */
    public final TextView textSubLayout;

    public KlPlayerViewLayoutBinding(RelativeLayout rootView, LinearLayout loadingContainer, ProgressBar loadingProgress,
                                     RelativeLayout errorContainer, TextView errorMessage, TextView subtitleText) {
        this.root = rootView;
        this.loadingContainer = loadingContainer;
        this.loadingProgress = loadingProgress;
        this.errorContainer = errorContainer;
        this.errorMessage = errorMessage;
        this.subtitleText = subtitleText;
        this.textSubLayout = subtitleText;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
