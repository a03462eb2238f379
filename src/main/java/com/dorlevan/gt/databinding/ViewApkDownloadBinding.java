package com.dorlevan.gt.databinding;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.internal.ads.e60;
import com.google.android.gms.internal.ads.s11;
import com.google.android.gms.internal.ads.si1;
import com.google.android.gms.internal.ads.u11;

/**
 * View binding for view_apk_download: a LinearLayout root with the download progress bar and its
 * percentage text.
 */
public final class ViewApkDownloadBinding implements ViewBinding, si1 {
    public final Object callback;
    public final Object key;
    public final Object worker;

    // The binding's views: set by the view constructor, null for the other one.
    public final LinearLayout root;
    public final ProgressBar progressBar;
    public final TextView textProgress;

    public ViewApkDownloadBinding(Object worker, Object callback, Object key) {
        this.worker = worker;
        this.callback = callback;
        this.key = key;
        this.root = null;
        this.progressBar = null;
        this.textProgress = null;
    }

    public ViewApkDownloadBinding(LinearLayout rootView, ProgressBar progressBar, TextView textProgress) {
        this.worker = rootView;
        this.callback = progressBar;
        this.key = textProgress;
        this.root = rootView;
        this.progressBar = progressBar;
        this.textProgress = textProgress;
    }

    // Schedules the database work on the worker's executor.
    @Override // com.google.android.gms.internal.ads.si1
    public final Object a(Object value) {
        // worker must be a u11, callback an e60, key a String and value a SQLiteDatabase, or these
        // casts throw ClassCastException.
        u11 worker = (u11) this.worker;
        e60 callback = (e60) this.callback;
        String key = (String) this.key;
        SQLiteDatabase database = (SQLiteDatabase) value;
        worker.d.execute(new s11(database, key, callback));
        // Always returns null, whatever the submitted s11 goes on to do.
        return null;
    }

    @Override
    public final View getRoot() {
        // worker is cast to LinearLayout here but to u11 in a, so each call only works when worker
        // has that type.
        return (LinearLayout) this.worker;
    }
}
