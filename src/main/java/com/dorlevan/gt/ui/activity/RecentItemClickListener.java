/*
 * Routes clicks on recent items in ListActivity. Play, download and cast go through
 * ListActivity.openRecent with the matching ActionType. Delete removes database rows through the
 * recents view model's repository.
 */
package com.dorlevan.gt.ui.activity;

import android.text.TextUtils;

import com.dorlevan.gt.data.enums.ActionType;
import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.ui.tools.ItemClickListener;

public final class RecentItemClickListener implements ItemClickListener {

    public final ListActivity activity;

    public RecentItemClickListener(ListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object item, int position) {
        Recent recent = (Recent) item;
        // A recent with no episode id first shows an interstitial, and PlayOptionsAdListener opens
        // the play options when it closes. A recent with an episode id plays directly.
        if(TextUtils.isEmpty(recent.getEpisodeId())) {
            activity.adsManager.showInterstitial(new PlayOptionsAdListener(activity, recent));
        } else {
            ListActivity.openRecent(activity, ActionType.PLAY, recent);
        }
    }

    @Override
    public void onDownloadClick(Object item, int position) {
        Recent recent = (Recent) item;
        ListActivity.openRecent(activity, ActionType.DOWNLOAD, recent);
    }

    @Override
    public void onCastClick(Object item, int position) {
        Recent recent = (Recent) item;
        ListActivity.openRecent(activity, ActionType.CAST, recent);
    }

    @Override
    public void onDeleteClick(Object item, int position) {
        Recent recent = (Recent) item;
        // Rows are deleted by the item's video subtitle, not by an id.
        activity.recentsViewModel.repository.database.deleteBySubtitle(recent.getVideoSubtitle());
    }
}
