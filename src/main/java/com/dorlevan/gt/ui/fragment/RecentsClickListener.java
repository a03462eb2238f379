/*
 * Routes clicks on recent items from the home screen: cast, download and episode playback go
 * through HomeFragment.onRecentAction, so an interstitial comes first; delete removes stored
 * recents by the video subtitle; viewed and view-more go to the shared dispatcher.
 */
package com.dorlevan.gt.ui.fragment;

import android.text.TextUtils;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public final class RecentsClickListener implements ItemClickListener {

    public final HomeFragment fragment;

    public RecentsClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCastClick(Object item, int position) {
        var recent = (Recent) item;
        HomeFragment.onRecentAction(fragment, ActionType.CAST, recent);
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        var recent = (Recent) item;
        HomeFragment.onRecentAction(fragment, ActionType.DOWNLOAD, recent);
    }

    @Override
    public void onViewedClick(Object item, int position) {
        ItemClickDispatcher.clickViewed(this, item, position);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        var recent = (Recent) item;
        // Deletion is keyed on the subtitle, not on the clicked position.
        fragment.recentsViewModel.repository.database.deleteBySubtitle(recent.getVideoSubtitle());
    }

    @Override
    public void onItemClick(Object item, int position) {
        var recent = (Recent) item;
        // A recent with a null or empty episode id plays through RecentPlayAdListener; one that
        // has an episode id goes through onRecentAction as PLAY.
        if (TextUtils.isEmpty(recent.getEpisodeId())) {
            fragment.adsManager.showInterstitial(new RecentPlayAdListener(fragment, recent));
        } else {
            HomeFragment.onRecentAction(fragment, ActionType.PLAY, recent);
        }
    }

    @Override
    public void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }
}
