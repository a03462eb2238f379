/*
 * Reacts to an interstitial ad on the details screen, where loading and failure are ignored and
 * only closing the ad advances episode paging. When another page exists, it shows the loading
 * dialog, requests that page for the current season and hands the LiveData to the activity's
 * shared dataObserver.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.dorlevan.gt.ui.viewmodel.VideoViewModel;

import br.zenvofen.androidutils.ads.intertitial.InterstitialListener;

public final class DetailsInterstitialListener implements InterstitialListener {
    public final DetailsActivity activity;

    public DetailsInterstitialListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdsLoaded() {
    }

    @Override
    public final void onAdFailed() {
    }

    @Override
    public final void onAdClosed() {
        // Shown on the interstitial's onAdClosed() callback.
        DetailsActivity detailsActivity = this.activity;
        // Loads the next page of episodes, or hides the button when there is none
        if (detailsActivity.hasNextPage()) {
            detailsActivity.loadingDialog.show();
            VideoViewModel videoViewModel = detailsActivity.videoViewModel;
            String tmdb = detailsActivity.video.getTmdb();
            String userId = detailsActivity.userId;
            // currentSeason is zero-based here, so season index 0 is requested as season 1.
            int season = detailsActivity.currentSeason + 1;
            // Pre-increment stores the new page on the activity before the request, e.g.
            // currentPage 1 becomes 2 and page 2 is loaded.
            int page = ++detailsActivity.currentPage;
            LiveData data = videoViewModel.repository.loadEpisodes(tmdb, userId, season, page);
            data.observe(detailsActivity, detailsActivity.dataObserver);
        } else {
            detailsActivity.binding.btnLoadMoreEpisodes.setVisibility(View.GONE);
        }
    }
}
