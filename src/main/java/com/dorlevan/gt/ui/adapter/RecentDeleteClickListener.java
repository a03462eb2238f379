/*
 * Forwards a tap on a recent row's remove button to the RecentAdapter's listener as onDeleteClick;
 * the listener, not this class, decides what removal does.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Recent;

public final class RecentDeleteClickListener implements View.OnClickListener {

    public final RecentAdapter adapter;
    public final Recent recent;
    public final int position;

    public RecentDeleteClickListener(RecentAdapter adapter, Recent recent, int position) {
        this.adapter = adapter;
        this.recent = recent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onDeleteClick(recent, position);
    }

}
