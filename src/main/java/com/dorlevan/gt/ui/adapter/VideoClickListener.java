/*
 * One listener serves two adapters, and kind decides both which adapter type is cast and which
 * callback runs. Kind 0 must be paired with a BannerAdapter and calls onItemClick. Any other kind
 * needs a VideoAdapter and calls onDeleteClick. A wrong pairing throws ClassCastException on tap.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.View;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.ui.base.BaseAdapter;

public final class VideoClickListener implements View.OnClickListener {

    public final Video video;
    public final int position;
    public final BaseAdapter adapter;

    public VideoClickListener(BaseAdapter adapter, Video video, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.video = video;
        this.position = position;
    }

    // 0 opens the banner item, anything else removes the video from the list
    public final int kind;

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((BannerAdapter) adapter).clickListener.onItemClick(video, position);
                break;
            default:
                ((VideoAdapter) adapter).clickListener.onDeleteClick(video, position);
                break;
        }
    }
}
