/*
 * Routes episode list events to HomeFragment. Cast, download and play go through
 * HomeFragment.onEpisodeAction with CAST, DOWNLOAD or PLAY, while delete, view-more and viewed
 * events are forwarded to ItemClickDispatcher.
 */
package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.tools.ItemClickDispatcher;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public final class EpisodeClickListener implements ItemClickListener {
    public final HomeFragment fragment;

    public EpisodeClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onCastClick(Object object, int position) {
        // The object must be an Episode; any other type throws ClassCastException here, and the
        // same holds for download and play.
        HomeFragment.onEpisodeAction(this.fragment, ActionType.CAST, (Episode) object);
    }

    @Override
    public final void onDownloadClick(Object object, int position) {
        HomeFragment.onEpisodeAction(this.fragment, ActionType.DOWNLOAD, (Episode) object);
    }

    @Override
    public final void onItemClick(Object object, int position) {
        Episode episode = (Episode) object;
        // The episode is stored as the last one before onEpisodeAction runs, so it is recorded for
        // PLAY whatever that call then does.
        this.fragment.episodesUtils.setLastEpisodeModel(episode);
        HomeFragment.onEpisodeAction(this.fragment, ActionType.PLAY, episode);
    }

    @Override
    public final void onDeleteClick(Object object, int position) {
        ItemClickDispatcher.clickDelete(this, object, position);
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickDispatcher.clickViewMore(this, section);
    }

    @Override
    public final void onViewedClick(Object object, int position) {
        ItemClickDispatcher.clickViewed(this, object, position);
    }
}
