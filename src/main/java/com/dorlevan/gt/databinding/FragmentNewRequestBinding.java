/*
 * Keeps references to an inflated fragment_new_request tree: the constructor copies each view into
 * a final field, and getRoot returns the RelativeLayout so the caller can display it.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for fragment_new_request: the request message, the search field and button, and
 * the points button.
 */
public final class FragmentNewRequestBinding implements ViewBinding {
    public final RelativeLayout root;
    public final MaterialButton btnRequestPoints;
    public final MaterialButton btnSearch;
    public final EditText edtQuery;
    public final TextView textView;
    public final ViewLoadingBinding viewLoading;
    public final ViewNotFoundBinding viewNotFound;

    /**
     * btnRequestPoints comes before btnSearch, and both are MaterialButtons, so a swap compiles.
     * viewLoading and viewNotFound are nested bindings whose views are reached through them.
     */
    public FragmentNewRequestBinding(RelativeLayout rootView, MaterialButton btnRequestPoints,
            MaterialButton btnSearch, EditText edtQuery, TextView textView,
            ViewLoadingBinding viewLoading, ViewNotFoundBinding viewNotFound) {
        this.root = rootView;
        this.btnRequestPoints = btnRequestPoints;
        this.btnSearch = btnSearch;
        this.edtQuery = edtQuery;
        this.textView = textView;
        this.viewLoading = viewLoading;
        this.viewNotFound = viewNotFound;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
