/*
 * Keeps the six views of one request row as final fields that the constructor fills once, so
 * callers can set the poster, name, type and count texts and attach the request button without
 * further view lookups.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for row_request_solicited, one requested title with its request count.
 */
public final class RowRequestSolicitedBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton btnRequest;
    public final RoundedImageView imgPoster;
    public final TextView textCount;
    public final TextView textName;
    public final TextView textType;

    /**
     * Each argument goes into the field of the same name, and none is checked for null here.
     */
    public RowRequestSolicitedBinding(LinearLayout rootView, MaterialButton btnRequest,
            RoundedImageView imgPoster, TextView textCount, TextView textName, TextView textType) {
        this.rootView = rootView;
        this.btnRequest = btnRequest;
        this.imgPoster = imgPoster;
        this.textCount = textCount;
        this.textName = textName;
        this.textType = textType;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
