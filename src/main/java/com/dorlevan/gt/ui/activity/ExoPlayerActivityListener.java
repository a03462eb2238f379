package com.dorlevan.gt.ui.activity;

public interface ExoPlayerActivityListener {

    void onExoPlayerActivity(ExoPlayerActivity exoPlayerActivity);
}
