package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout_player_error, the player's error view: a LinearLayout root with the
 * retry button, the "whoops" title and the message.
 */
public final class LayoutPlayerErrorBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton btnRetry;
    public final TextView textWhops;
    public final TextView tvMessage;

    public LayoutPlayerErrorBinding(LinearLayout rootView, MaterialButton btnRetry, TextView textWhops,
            TextView tvMessage) {
        this.root = rootView;
        this.btnRetry = btnRetry;
        this.textWhops = textWhops;
        this.tvMessage = tvMessage;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
