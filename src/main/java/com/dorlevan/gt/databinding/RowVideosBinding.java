/*
 * Keeps the views of one video card as final fields that the constructor fills once: the poster,
 * an AdaptiveFrameLayout, the name, year, type, language and subtitle texts, a remove button, and
 * a top-10 group of viewTop10 and textTop10. getRoot returns the LinearLayout root.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for row_videos, one video card of a list or grid.
 */
public final class RowVideosBinding implements ViewBinding {
    public final LinearLayout root;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final ImageView btnRemove;
    public final RoundedImageView imgPoster;
    public final TextView textSubtitle;
    public final TextView textLanguage;
    public final TextView textName;
    public final TextView textTop10;
    public final TextView textType;
    public final TextView textYear;
    /**
     * A LinearLayout held apart from root, so it can be shown or hidden without touching the rest
     * of the card.
     */
    public final LinearLayout viewTop10;

    /**
     * Arguments are assigned by name, and none is checked for null; rootView and viewTop10 are
     * both LinearLayout, so swapping them still compiles, but getRoot would then return the top-10
     * group.
     */
    public RowVideosBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout,
            ImageView btnRemove, RoundedImageView imgPoster, TextView textSubtitle,
            TextView textLanguage, TextView textName, TextView textTop10, TextView textType,
            TextView textYear, LinearLayout viewTop10) {
        this.root = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRemove = btnRemove;
        this.imgPoster = imgPoster;
        this.textSubtitle = textSubtitle;
        this.textLanguage = textLanguage;
        this.textName = textName;
        this.textTop10 = textTop10;
        this.textType = textType;
        this.textYear = textYear;
        this.viewTop10 = viewTop10;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
