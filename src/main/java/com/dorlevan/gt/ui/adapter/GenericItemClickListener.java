/*
 * Forwards a tap on a genre row to the GenresAdapter's listener via onItemClick. It passes the
 * Generic item and the position captured when the row was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Generic;

public final class GenericItemClickListener implements View.OnClickListener {

    public final GenresAdapter adapter;
    public final Generic generic;
    public final int position;

    public GenericItemClickListener(GenresAdapter adapter, Generic generic, int position) {
        this.adapter = adapter;
        this.generic = generic;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(generic, position);
    }
}
