/*
 * Stores the views of one row_latestepisodes_2 item in final fields and returns the LinearLayout
 * root from getRoot; nothing is looked up or checked.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for row_latestepisodes_2, one episode of an episode list.
 */
public final class RowLatestepisodes2Binding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton buttonCast;
    public final ImageButton buttonDownload;
    public final RoundedImageView imgPoster;
    public final TextView textSubtitle;
    public final TextView textTitle;

    /**
     * textSubtitle comes before textTitle in the arguments, and buttonCast before buttonDownload.
     * Each pair shares a type, so a swapped call compiles but fills the wrong field.
     */
    public RowLatestepisodes2Binding(LinearLayout rootView, ImageButton buttonCast,
            ImageButton buttonDownload, RoundedImageView imgPoster, TextView textSubtitle,
            TextView textTitle) {
        this.rootView = rootView;
        this.buttonCast = buttonCast;
        this.buttonDownload = buttonDownload;
        this.imgPoster = imgPoster;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
