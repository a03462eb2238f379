/*
 * Keeps one inflated row_episodes item: the constructor stores the row's views in final fields,
 * and getRoot returns the LinearLayout root for a caller to display.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for row_episodes, one episode of the details screen.
 */
public final class RowEpisodesBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageButton buttonCast;
    public final ImageButton buttonChecked;
    public final ImageButton buttonDownload;
    public final RoundedImageView imgPoster;
    public final TextView textTitle;

    /**
     * buttonCast, buttonChecked and buttonDownload are all ImageButtons in that order, so swapping
     * them at the call site compiles but puts the wrong button in each field.
     */
    public RowEpisodesBinding(LinearLayout rootView, ImageButton buttonCast,
            ImageButton buttonChecked, ImageButton buttonDownload, RoundedImageView imgPoster,
            TextView textTitle) {
        this.root = rootView;
        this.buttonCast = buttonCast;
        this.buttonChecked = buttonChecked;
        this.buttonDownload = buttonDownload;
        this.imgPoster = imgPoster;
        this.textTitle = textTitle;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
