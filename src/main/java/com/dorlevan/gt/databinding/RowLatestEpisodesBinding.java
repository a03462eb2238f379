/*
 * Binds a list row: a LinearLayout root holding an AdaptiveFrameLayout, the btnRemove ImageView, a
 * RoundedImageView backdrop and two TextViews. inflate builds row_latest_episodes and fetches the
 * five children by id in a fixed order. Each result is cast to its expected type and null-checked,
 * and the binding is built only when all five are non-null; otherwise it throws naming the first
 * missing id.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import br.zenvofen.widget.AdaptiveFrameLayout;

import com.dorlevan.gt.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowLatestEpisodesBinding implements ViewBinding {
    public final AdaptiveFrameLayout adaptiveLayout;

    public final ImageView btnRemove;

    public final RoundedImageView imgBackdrop;

    public final LinearLayout root;

    public final TextView textName;

    public final TextView textSerieName;

    public RowLatestEpisodesBinding(LinearLayout rootView, AdaptiveFrameLayout adaptiveLayout,
            ImageView btnRemove, RoundedImageView imgBackdrop, TextView textName,
            TextView textSerieName) {
        this.root = rootView;
        this.adaptiveLayout = adaptiveLayout;
        this.btnRemove = btnRemove;
        this.imgBackdrop = imgBackdrop;
        this.textName = textName;
        this.textSerieName = textSerieName;
    }

    public static RowLatestEpisodesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it to parent.
        View rootView = inflater.inflate(R.layout.row_latest_episodes, parent, false);
        // id is updated before each lookup, so the throw at the end names whichever view came back
        // null. For example, it is R.id.text_name when the fourth lookup fails.
        int id = R.id.adaptive_layout;
        // Each result is cast before the null check, so a view of the wrong type under this id
        // raises ClassCastException instead of the missing-view message.
        AdaptiveFrameLayout adaptiveLayout = (AdaptiveFrameLayout) androidx.appcompat.e.x(rootView, R.id.adaptive_layout);
        if (adaptiveLayout != null) {
            id = R.id.btn_remove;
            ImageView btnRemove = (ImageView) androidx.appcompat.e.x(rootView, R.id.btn_remove);
            if (btnRemove != null) {
                id = R.id.img_backdrop;
                RoundedImageView imgBackdrop = (RoundedImageView) androidx.appcompat.e.x(rootView, R.id.img_backdrop);
                if (imgBackdrop != null) {
                    id = R.id.text_name;
                    TextView textName = (TextView) androidx.appcompat.e.x(rootView, R.id.text_name);
                    if (textName != null) {
                        id = R.id.text_serie_name;
                        TextView textSerieName = (TextView) androidx.appcompat.e.x(rootView, R.id.text_serie_name);
                        if (textSerieName != null) {
                            // rootView is cast to LinearLayout, so the top element of
                            // row_latest_episodes must be one.
                            return new RowLatestEpisodesBinding((LinearLayout) rootView, adaptiveLayout, btnRemove,
                                    imgBackdrop, textName, textSerieName);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
