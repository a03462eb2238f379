package com.dorlevan.gt.ui.activity;

import androidx.lifecycle.LiveData;

import com.dorlevan.gt.ui.tools.ItemClickListener;

/**
 * Season picked in the seasons dialog of DetailsActivity. The choice is kept per video in
 * SeasonUtils, and the episodes of the chosen season are loaded again from page 1 and handed to
 * the activity's dataObserver, which fills the episode list.
 */
public final class SeasonSelectedListener implements ItemClickListener<String> {
    public final DetailsActivity activity;

    public SeasonSelectedListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(String season, int position) {
        DetailsActivity activity = this.activity;
        // position is the 0-based index of the dialog's list, the same index currentSeason holds.
        activity.currentSeason = position;
        activity.seasonUtils.setSeasonCurrent(activity.video.getId(), position);
        activity.binding.btnSeasons.setText(season);
        // The previous season's episodes leave the list before the new ones arrive.
        activity.episodesAdapter.items.clear();
        activity.episodesAdapter.notifyDataSetChanged();
        activity.currentPage = 1;
        activity.loadingDialog.show();
        // The request is 1-based, so index 0 asks for season 1.
        LiveData data = activity.videoViewModel.repository.loadEpisodes(activity.video.getTmdb(), activity.userId,
                activity.currentSeason + 1, activity.currentPage);
        data.observe(activity, activity.dataObserver);
    }
}
