package com.dorlevan.gt.ui.fragment;

/**
 * Observes a search result for the VideoSearchFragment held as target.
 */
public final class VideoCallbackAdapter implements androidx.lifecycle.Observer {

    public final java.lang.Object target;

    public VideoCallbackAdapter(java.lang.Object obj) {
        this.target = obj;
    }

    public final void onChanged(java.lang.Object obj) {
        com.dorlevan.gt.ui.fragment.VideoSearchFragment fragment = (com.dorlevan.gt.ui.fragment.VideoSearchFragment) this.target;
        com.dorlevan.gt.data.response.VideosResponse videosResponse = (com.dorlevan.gt.data.response.VideosResponse) obj;
        int i = com.dorlevan.gt.ui.fragment.VideoSearchFragment.INITIAL_PAGE;
        java.util.Objects.requireNonNull(fragment);
        // On success the adapter is replaced with only this response's videos, never appended. A
        // failure keeps the old adapter and shows the not-found view.
        if (videosResponse.isSuccess()) {
            java.util.List<com.dorlevan.gt.data.model.Video> videos = videosResponse.getVideos();
            videosResponse.getPages();
            com.dorlevan.gt.ui.adapter.VideoAdapter videoAdapter = new com.dorlevan.gt.ui.adapter.VideoAdapter(videos, false, fragment);
            ((com.dorlevan.gt.databinding.RecyclerStateBinding) fragment.binding).recyclerView.setAdapter(videoAdapter);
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
}
