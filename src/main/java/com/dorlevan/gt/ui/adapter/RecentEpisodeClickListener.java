/*
 * Forwards a tap on an EpisodeSimpleAdapter row to that adapter's listener as onItemClick, passing
 * the Episode and the row position captured when bindItem attached it.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class RecentEpisodeClickListener implements View.OnClickListener {

    public final EpisodeSimpleAdapter adapter;
    public final Episode episode;
    public final int position;

    public RecentEpisodeClickListener(EpisodeSimpleAdapter adapter,
                                      Episode episode, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(episode, position);
    }

}
