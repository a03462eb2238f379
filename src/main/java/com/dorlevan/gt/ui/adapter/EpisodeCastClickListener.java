/*
 * Forwards a tap on an episode row's cast button to the EpisodeAdapter's clickListener via
 * onCastClick. It passes the episode and the position captured when the row was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class EpisodeCastClickListener implements View.OnClickListener {

    public final Episode episode;
    public final int position;
    public final EpisodeAdapter adapter;

    public EpisodeCastClickListener(EpisodeAdapter adapter, Episode episode, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onCastClick(episode, position);
    }
}
