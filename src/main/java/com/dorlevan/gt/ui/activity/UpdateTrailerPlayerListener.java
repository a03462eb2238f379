package com.dorlevan.gt.ui.activity;

public final class UpdateTrailerPlayerListener
        extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a {
    public final UpdateActivity activity;

    public UpdateTrailerPlayerListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void f(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer) {
        // The YouTube id is read when the player callback fires, not at construction, and is
        // passed with a 0.0 offset.
        youTubePlayer.d(activity.updateMessage.getYoutubeId(), 0.0F);
    }
}
