/*
 * Non-cancelable alert dialog with a transparent window background, whose content is the
 * view_apk_download layout. The constructor binds that layout's progress bar and text view by hand
 * and exposes them through binding so callers can update them.
 */
package com.dorlevan.gt.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.ViewApkDownloadBinding;

public final class ApkDownloadDialog extends AlertDialog {

    public final ViewApkDownloadBinding binding;

    public ApkDownloadDialog(Context context) {
        // false makes the dialog non-cancelable by back press or outside touch, and no cancel
        // listener is set.
        super(context, false, null);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View root = LayoutInflater.from(context).inflate(R.layout.view_apk_download, null, false);
        // id tracks the view currently being looked up, so the exception names the first missing
        // one. Without pg_progress the message names pg_progress; with it but without tv_progress,
        // it names tv_progress.
        int id = R.id.pg_progress;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.pg_progress);
        if (progressBar != null) {
            id = R.id.tv_progress;
            TextView textView = ViewBindings.findChildViewById(root, R.id.tv_progress);
            if (textView != null) {
                binding = new ViewApkDownloadBinding((LinearLayout) root, progressBar, textView);
                setView(root);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
