/*
 * Opens a season picker with one label per season of the video, passes currentSeason as the
 * selected index and sends the choice to SeasonSelectedListener.
 */
package com.dorlevan.gt.ui.activity;

import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.dialog.SelectItemDialog;

import java.util.ArrayList;

public final class SeasonFilterClickListener implements View.OnClickListener {
    public final DetailsActivity activity;

    public SeasonFilterClickListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailsActivity activity = this.activity;
        ArrayList<String> seasons = new ArrayList<>();
        int season = 0;
        while (season < activity.video.getSeasonsCount()) {
            Object[] formatArgs = new Object[1];
            // Incrementing before formatting makes the labels one-based. With 3 seasons the list
            // holds labels for 1, 2 and 3, so a list index matches the zero-based currentSeason.
            season++;
            formatArgs[0] = String.valueOf(season);
            seasons.add(activity.getString(R.string.season, formatArgs));
        }
        new SelectItemDialog(seasons, activity.currentSeason, new SeasonSelectedListener(activity))
                .show(activity.getSupportFragmentManager(), "ExplorerFilterFragment");
    }
}
