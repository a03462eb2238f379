/*
 * Shows a loading dialog, runs an empty background step, then on the main thread gives the
 * RecyclerView a new vertical LinearLayoutManager whose reverseLayout flag flips the visible
 * order. The dialog is dismissed one second after the swap.
 */
package com.dorlevan.gt.ui.tools;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlevan.gt.ui.dialog.LoadingDialog;

public class ReverseEpisodesTask extends AsyncTask<String, String, String> {

    private final Context context;
    private final LoadingDialog loadingDialog;
    private final boolean reverseLayout;
    private final RecyclerView recyclerView;

    public ReverseEpisodesTask(Context context, LoadingDialog loadingDialog, boolean reverseLayout, RecyclerView recyclerView) {
        this.context = context;
        this.loadingDialog = loadingDialog;
        this.reverseLayout = reverseLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        loadingDialog.show();
    }

    @Override
    public void onPostExecute(String result) {
        super.onPostExecute(result);
        // With reverseLayout true, items are laid out from the end, so the list reads in the
        // opposite order without touching the adapter's data.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, reverseLayout));

        // The no-argument Handler binds to the current thread's looper; onPostExecute runs on the
        // main thread, so the dismiss also runs there, 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public String doInBackground(String... strings) {
        // No work is done here; the fixed string only moves the task on to onPostExecute.
        return "END";
    }
}
