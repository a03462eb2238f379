/*
 * Handles clicks on favorites rows. Delete removes the video from the local database by id. An
 * item click shows an interstitial whose AdDetailsListener opens the details afterwards. The cast,
 * download, view-more and viewed clicks go to ItemClickDispatcher's shared handlers, passing this
 * listener along.
 */
package com.dorlevan.gt.ui.fragment;

public final class VideoItemClickListener implements com.dorlevan.gt.ui.tools.ItemClickListener {

    public final com.dorlevan.gt.ui.fragment.FavoritesFragment fragment;

    public VideoItemClickListener(com.dorlevan.gt.ui.fragment.FavoritesFragment favoritesFragment) {
        this.fragment = favoritesFragment;
    }

    public final void onCastClick(java.lang.Object item, int position) {
        com.dorlevan.gt.ui.tools.ItemClickDispatcher.clickCast(this, item, position);
    }

    public final void onDeleteClick(java.lang.Object item, int position) {
        com.dorlevan.gt.data.model.Video video = (com.dorlevan.gt.data.model.Video) item;
        com.dorlevan.gt.ui.viewmodel.VideoViewModel model = this.fragment.viewModel;
        java.lang.String id = video.getId();
        // No UI change is made here; what the list then shows depends on the fragment's observer
        // of getAllLive.
        model.repository.database.deleteById(id);
    }

    public final void onDownloadClick(java.lang.Object item, int position) {
        com.dorlevan.gt.ui.tools.ItemClickDispatcher.clickDownload(this, item, position);
    }

    public final void onItemClick(java.lang.Object item, int position) {
        com.dorlevan.gt.data.model.Video video = (com.dorlevan.gt.data.model.Video) item;
        // The video is captured now, so the details opened after the ad are for this row even if
        // the list changes while the ad is shown.
        this.fragment.adsManager.showInterstitial(new com.dorlevan.gt.ui.fragment.AdDetailsListener(this, video));
    }

    public final void onViewMoreClick(com.dorlevan.gt.data.model.Section section) {
        com.dorlevan.gt.ui.tools.ItemClickDispatcher.clickViewMore(this, section);
    }

    public final void onViewedClick(java.lang.Object item, int position) {
        com.dorlevan.gt.ui.tools.ItemClickDispatcher.clickViewed(this, item, position);
    }
}
