/*
 * Keeps the views of one search-result row as final fields that the constructor fills once: the
 * poster, the name and year texts, the request button and an AdaptiveFrameLayout. getRoot returns
 * the LinearLayout root, so the row can be handed on as a plain View.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for row_tmdb, one TMDB search result with its request button.
 */
public final class RowTmdbBinding implements ViewBinding {
    public final LinearLayout root;
    public final AdaptiveFrameLayout adaptiveLayout;
    public final MaterialButton btnRequest;
    public final RoundedImageView imgPoster;
    public final TextView textName;
    public final TextView textYear;

    /**
     * Arguments are assigned by name and none is checked for null; textName and textYear share a
     * type, so swapping them still compiles and shows each text in the other's place.
     */
    public RowTmdbBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout,
            MaterialButton btnRequest, RoundedImageView imgPoster, TextView textName,
            TextView textYear) {
        this.root = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRequest = btnRequest;
        this.imgPoster = imgPoster;
        this.textName = textName;
        this.textYear = textYear;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
