/*
 * Implements five callback interfaces in one class, each handler casting target to the type its
 * caller needs. SolicitedRequestsFragment is used for paging, SearchActivity for tab results,
 * DetailsActivity for the access observer and ExplorerFragment for year picks, while listener
 * events cast it to a player object chosen by type. Whoever builds an instance must pass a target
 * matching the callback it is registered for, or the cast throws ClassCastException. Cast, delete,
 * download, view-more and viewed clicks just run the ItemClickListener defaults.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.model.IPJson;
import com.dorlevan.gt.data.model.Section;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;
import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.dorlevan.gt.ui.tools.utils.AppUtils;

import java.util.List;

public final class MultiCallbackAdapter implements androidx.lifecycle.Observer, TabBackgroundRadius.Result, ItemClickListener,
        EndlessRecyclerViewListener.LoadData, com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Only invoke() reads type; 4 picks the player branch and every other value picks the default
     * branch.
     */
    public final int type;
    public final Object target;

    public MultiCallbackAdapter(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCastClick(Object item, int position) {
        ItemClickListener.super.onCastClick(item, position);
    }

    @Override
    public final void onDeleteClick(Object item, int position) {
        ItemClickListener.super.onDeleteClick(item, position);
    }

    @Override
    public final void onDownloadClick(Object item, int position) {
        ItemClickListener.super.onDownloadClick(item, position);
    }

    @Override
    public final void onLoadData(int page) {
        SolicitedRequestsFragment fragment = (SolicitedRequestsFragment) target;
        // The page number from the endless scroll listener is passed on unchanged.
        fragment.loadPage(page);
    }

    /**
     * Stores the tab list on the SearchActivity, replacing any earlier list.
     */
    @Override
    public final void onResult(List list) {
        ((SearchActivity) target).tabViews = list;
    }

    @Override
    public final void onViewMoreClick(Section section) {
        ItemClickListener.super.onViewMoreClick(section);
    }

    @Override
    public final void onViewedClick(Object item, int position) {
        ItemClickListener.super.onViewedClick(item, position);
    }

    /**
     * Called with an IPJson value. The episode or movie controls are set up only when access is
     * valid and no trailer is forced; otherwise only the trailer button is touched.
     */
    @Override
    public final void onChanged(Object value) {
        DetailsActivity activity = (DetailsActivity) target;
        IPJson json = (IPJson) value;
        boolean validUserAccess = AppUtils.isValidUserAccess(activity, json);
        boolean forceTrailerEnabled = activity.configUtils.getConfig().getValidation().isForceTrailerEnabled();
        boolean forceTrailer = AppUtils.forceTrailer(activity,
                activity.configUtils.getConfig().getValidation().getForceTrailerVersionName(), forceTrailerEnabled);
        View restrictedView = activity.binding.btnTrailer;
        // Example: valid access with forceTrailer false hides the trailer button, while invalid
        // access or a forced trailer leaves it visible.
        restrictedView.setVisibility(validUserAccess && !forceTrailer ? View.GONE : View.VISIBLE);
        if (validUserAccess && !forceTrailer) {
            // Anything that is not a movie is shown as a series
            boolean isSeries = !activity.video.getType().equalsIgnoreCase("FILME");
            activity.binding.viewMovieActions.setVisibility(isSeries ? View.GONE : View.VISIBLE);
            activity.binding.viewSeasons.setVisibility(isSeries ? View.VISIBLE : View.GONE);
            if (isSeries) {
                activity.binding.btnSeasons
                        .setText(activity.getString(R.string.season, String.valueOf(activity.currentSeason + 1)));
                activity.binding.btnSeasons
                        .setOnClickListener(new SeasonFilterClickListener(activity));
                activity.binding.btnLoadMoreEpisodes
                        .setOnClickListener(new ListShortcutClickListener(activity, 0));
            }
            // totalPages and the first batch of episodes come from the video itself, and later
            // pages are requested by DetailsInterstitialListener.
            activity.totalPages = activity.video.getPages();
            activity.episodesAdapter.addItems(activity.video.getEpisodes());
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (type) {
            case 4:
                {
                    com.google.android.exoplayer2.c0 player = (com.google.android.exoplayer2.c0) target;
                    ((com.google.android.exoplayer2.c1.b) listener).H(player.C);
                    return;
                }
            default:
                ((com.google.android.exoplayer2.analytics.d0) listener).H();
                return;
        }
    }

    @Override
    public final void onItemClick(Object item, int position) {
        // Position 0 resets the label to the release-year hint and empties filterYear. Any other
        // position builds a filter from the chosen year string.
        ExplorerFragment fragment = (ExplorerFragment) target;
        String year = (String) item;
        // The first entry clears the release year filter
        fragment.binding.textFourth
                .setText(position == 0 ? fragment.getString(R.string.release_year) : year);
        // Example: year "2020" at position 3 gives filterYear {"ano":"2020"}, and position 0 gives
        // an empty string.
        fragment.filterYear = position == 0 ? "" : "{\"ano\":\"" + year + "\"}";
        fragment.selectedYearIndex = position;
        // Paging restarts at 1 so the new filter loads from its first page.
        fragment.currentPage = 1;
        fragment.loadVideos();
    }
}
