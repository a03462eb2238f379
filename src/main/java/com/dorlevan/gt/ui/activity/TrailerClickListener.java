/*
 * Opens the video's trailer through AppUtils.startYoutubeTrailer, passing the trailer id and the
 * video name read from the activity's current video at click time.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.ui.tools.utils.AppUtils;

public final class TrailerClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public TrailerClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailsActivity activity = this.activity;
        AppUtils.startYoutubeTrailer(activity, activity.video.getTrailerId(), activity.video.getName());
    }
}
