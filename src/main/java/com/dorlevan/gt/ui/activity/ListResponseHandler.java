/*
 * Handles LiveData results according to mode: 0 shows a page of videos in ListActivity, and any
 * other value updates the points button of RequestFragment. Each branch casts target, so mode and
 * target type must agree. apply ignores mode; it treats target as an SQL statement, runs it on the
 * given database, and then deletes events by attempt count.
 */
package com.dorlevan.gt.ui.activity;

import android.database.sqlite.SQLiteDatabase;

import com.dorlevan.gt.data.model.Video;
import com.dorlevan.gt.data.response.PointsResponse;
import com.dorlevan.gt.data.response.VideosResponse;
import com.dorlevan.gt.ui.adapter.VideoAdapter;
import com.dorlevan.gt.ui.fragment.RequestFragment;

import java.util.List;

public final class ListResponseHandler implements androidx.lifecycle.Observer,
        com.google.android.datatransport.runtime.scheduling.persistence.l.a {

    public final int mode;
    public final Object target;

    public ListResponseHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (mode) {
            case 0:
                ListActivity activity = (ListActivity) target;

                VideosResponse response = (VideosResponse) value;
                if (response.isSuccess()) {
                    List<Video> videos = response.getVideos();
                    int pages = response.getPages();

                    VideoAdapter adapter = new VideoAdapter(videos, false, activity);
                    activity.binding.recyclerView.setAdapter(adapter);
                    // The server's page count sets up the pager buttons, with false as the flag.
                    activity.updatePagerButtons(pages, false);
                } else {
                    activity.viewManager.showNotFound();
                }

                activity.viewManager.hideLoading();
                break;
            default:
                RequestFragment fragment = (RequestFragment) target;

                PointsResponse pointsResponse = (PointsResponse) value;
                // On failure the button keeps its previous text and enabled state, and no
                // not-found view is shown.
                if (pointsResponse.isSuccess()) {
                    fragment.binding.btnRequestPoints.setText(pointsResponse.getText());
                    fragment.binding.btnRequestPoints.setEnabled(pointsResponse.isEnable());
                }

                // Loading is hidden whether or not the response succeeded.
                fragment.viewManager.hideLoading();
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        String query = (String) target;
        SQLiteDatabase db = (SQLiteDatabase) value;
        // target must hold a complete SQL statement. compileStatement rejects invalid SQL, and
        // execute runs the statement without returning rows.
        db.compileStatement(query).execute();
        // Runs after the given statement, so any rows it raises to 16 or more attempts are deleted
        // in the same call.
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }
}
