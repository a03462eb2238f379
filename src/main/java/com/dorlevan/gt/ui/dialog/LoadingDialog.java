package com.dorlevan.gt.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dorlevan.gt.R;

/**
 * Spinner shown while a request runs. Like ApkDownloadDialog it is built without the cancelable
 * flag, so only the caller's dismiss() closes it.
 */
public final class LoadingDialog extends AlertDialog {

    public LoadingDialog(Context context) {
        super(context, false, null);
        // Transparent so only the spinner of the inflated layout shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View root = LayoutInflater.from(context).inflate(R.layout.layout_loading_dialog, null, false);
        setView(root);
    }

}
