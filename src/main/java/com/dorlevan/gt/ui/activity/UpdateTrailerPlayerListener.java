/*
 * Starts the update message's YouTube video from second zero as soon as the embedded player
 * reports ready. updateMessage must already be set by then, since its id is read only at that
 * moment.
 */
package com.dorlevan.gt.ui.activity;

public final class UpdateTrailerPlayerListener
        extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
    public final UpdateActivity activity;

    public UpdateTrailerPlayerListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
        youTubePlayer.loadVideo(activity.updateMessage.getYoutubeId(), 0.0F);
    }
}
