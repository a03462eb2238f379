/*
 * Routes the three kinds of click on an episode list to ListActivity.openEpisode, with play, cast
 * or download as the action. Only a plain click also saves the episode as a recent entry and as
 * the last episode, and it does so before the episode is opened.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public final class ListActivityClickListener implements ItemClickListener {

    public final ListActivity activity;

    public ListActivityClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // Items must be Episode objects, or this cast throws ClassCastException; position is not
        // used by any of the three handlers.
        Episode episode = (Episode) item;
        activity.recentsViewModel.saveRecent(Recent.fromEpisode(episode));
        activity.episodesUtils.setLastEpisodeModel(episode);
        ListActivity.openEpisode(activity, ActionType.PLAY, episode);
    }

    @Override
    public final void onCastClick(Object item, int position) {
        Episode episode = (Episode) item;
        ListActivity.openEpisode(activity, ActionType.CAST, episode);
    }

    @Override
    public final void onDownloadClick(Object item, int position) {
        Episode episode = (Episode) item;
        ListActivity.openEpisode(activity, ActionType.DOWNLOAD, episode);
    }

}
