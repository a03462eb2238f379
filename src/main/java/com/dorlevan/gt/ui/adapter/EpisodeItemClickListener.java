/*
 * Forwards a tap on a whole episode row to the EpisodeAdapter's clickListener via onItemClick. It
 * passes the episode and the position captured when the row was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class EpisodeItemClickListener implements View.OnClickListener {

    public final Episode episode;
    public final int position;
    public final EpisodeAdapter adapter;

    public EpisodeItemClickListener(EpisodeAdapter adapter, Episode video, int position) {
        this.adapter = adapter;
        this.episode = video;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(episode, position);
    }
}
