package com.dorlevan.gt.ui.fragment;

public interface VideoSearchListener {
    /**
     * Callback that receives a VideoSearchFragment instance.
     */
    void onVideoSearchReady(VideoSearchFragment fragment);
}
