package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout_dialog_options: a progress bar shown while the options load, the
 * options list and the title.
 */
public final class LayoutDialogOptionsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView optionsList;
    public final TextView nameText;

    public LayoutDialogOptionsBinding(LinearLayout rootView, ProgressBar progressBar,
            RecyclerView optionsList, TextView nameText) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.optionsList = optionsList;
        this.nameText = nameText;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
