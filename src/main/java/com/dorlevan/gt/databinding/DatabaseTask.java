package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for view_apk_download: a LinearLayout root with the download progress bar and its
 * percentage text.
 */
public final class DatabaseTask implements ViewBinding {
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final TextView textProgress;

    public DatabaseTask(LinearLayout rootView, ProgressBar progressBar, TextView textProgress) {
        this.root = rootView;
        this.progressBar = progressBar;
        this.textProgress = textProgress;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
