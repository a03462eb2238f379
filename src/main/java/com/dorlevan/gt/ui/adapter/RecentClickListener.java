/*
 * Forwards a tap on a recent-item row to the RecentAdapter's listener as onItemClick, with the
 * Recent and the row position stored when the row was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Recent;

public final class RecentClickListener implements View.OnClickListener {

    public final RecentAdapter adapter;
    public final Recent recent;
    public final int position;

    public RecentClickListener(RecentAdapter adapter, Recent recent, int position) {
        this.adapter = adapter;
        this.recent = recent;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(recent, position);
    }

}
