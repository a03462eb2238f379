/*
 * Forwards a tap on a search result's request button to the TmdbAdapter's clickListener via
 * onItemClick. It passes the item and the position captured when the row was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Tmdb;

public final class TmdbClickListener implements View.OnClickListener {

    public final TmdbAdapter adapter;
    public final Tmdb tmdb;
    public final int position;

    public TmdbClickListener(TmdbAdapter adapter, Tmdb tmdb, int position) {
        this.adapter = adapter;
        this.tmdb = tmdb;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(tmdb, position);
    }
}
