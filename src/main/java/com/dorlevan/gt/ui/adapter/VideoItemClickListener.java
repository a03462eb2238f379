/*
 * Forwards a tap on a video card to the VideoAdapter's clickListener via onItemClick. It passes
 * the video and the position captured when the card was bound.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Video;

public final class VideoItemClickListener implements View.OnClickListener {

    public final VideoAdapter adapter;
    public final Video video;
    public final int position;

    public VideoItemClickListener(VideoAdapter adapter, Video video, int position) {
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.onItemClick(video, position);
    }
}
