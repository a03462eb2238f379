/*
 * Forwards a tap on an episode row's download button to the EpisodeListAdapter's listener as
 * onDownloadClick, passing the episode and the row position captured at bind time.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Episode;

public final class EpisodeListDownloadClickListener implements View.OnClickListener {

    public final Episode episode;
    public final EpisodeListAdapter adapter;
    public final int position;

    public EpisodeListDownloadClickListener(EpisodeListAdapter adapter, Episode episode, int position) {
        this.adapter = adapter;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onDownloadClick(episode, position);
    }

}
