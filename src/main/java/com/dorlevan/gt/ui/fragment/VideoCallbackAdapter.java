package com.dorlevan.gt.ui.fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.c1;

/**
 * The target type depends on the method: an Exception for accept, VideoSearchFragment for
 * onChanged, a1 for invoke, and k for a. Only onChanged is used by the app; accept, invoke and a
 * are ExoPlayer code that R8 merged into this class, kept but not called.
 */
public final class VideoCallbackAdapter implements androidx.lifecycle.Observer {

    public final java.lang.Object target;

    public VideoCallbackAdapter(java.lang.Object obj) {
        this.target = obj;
    }

    /**
     * Hands the stored exception to drmSessionManagerError on each argument.
     */
    public final void accept(java.lang.Object obj) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((java.lang.Exception) this.target);
    }

    public final void onChanged(java.lang.Object obj) {
        com.dorlevan.gt.ui.fragment.VideoSearchFragment fragment = (com.dorlevan.gt.ui.fragment.VideoSearchFragment) this.target;
        com.dorlevan.gt.data.response.VideosResponse videosResponse = (com.dorlevan.gt.data.response.VideosResponse) obj;
        java.util.Objects.requireNonNull(fragment);
        // On success the adapter is replaced with only this response's videos, never appended. A
        // failure keeps the old adapter and shows the not-found view.
        if (videosResponse.isSuccess()) {
            java.util.List<com.dorlevan.gt.data.model.Video> videos = videosResponse.getVideos();
            videosResponse.getPages();
            com.dorlevan.gt.ui.adapter.VideoAdapter videoAdapter = new com.dorlevan.gt.ui.adapter.VideoAdapter(videos, false, fragment);
            fragment.binding.recyclerView.setAdapter(videoAdapter);
            if (videosResponse.getVideos().isEmpty()) {
                fragment.viewManager.showNotFound();
            } else {
                fragment.viewManager.hideNotFound();
            }
        } else {
            fragment.viewManager.showNotFound();
        }
        fragment.viewManager.hideLoading();
    }

    public final void invoke(java.lang.Object obj) {
        com.google.android.exoplayer2.a1 state = (com.google.android.exoplayer2.a1) this.target;
        c1.b listener = (c1.b) obj;
        listener.m(state.m);
    }

    public final void a(android.view.Display display) {
        com.google.android.exoplayer2.video.k frameHelper = (com.google.android.exoplayer2.video.k) this.target;
        java.util.Objects.requireNonNull(frameHelper);
        if (display != null) {
            // Period in nanoseconds. At 60 Hz, 1e9 / 60 becomes 16666666 after the long cast, and
            // l is 80% of that: 13333332.
            long refreshPeriod = (long) (1.0E9d / display.getRefreshRate());
            frameHelper.k_3 = refreshPeriod;
            frameHelper.l = (refreshPeriod * 80) / 100;
        } else {
            android.util.Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Without a display, both fields are unset.
            frameHelper.k_3 = C.TIME_UNSET;
            frameHelper.l = C.TIME_UNSET;
        }
    }
}
