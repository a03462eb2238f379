/*
 * One Object target serves three unrelated callbacks, and each callback casts it to the type it
 * needs. An instance therefore works only for the callback that matches the target given to its
 * constructor; any other pairing fails with a ClassCastException. The genre click and the episode
 * observer both end in ListActivity, while apply only fills the map it was given.
 */
package com.dorlevan.gt.ui.activity;

import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.ui.adapter.EpisodeListAdapter;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.google.android.datatransport.runtime.scheduling.persistence.l;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shared callback: opens a genre list from the explorer, shows the episodes loaded for
 * {@link ListActivity} and collects event metadata rows from a cursor.
 */
public final class GenericListListener implements androidx.lifecycle.Observer, ItemClickListener,
        l.a, com.google.android.exoplayer2.f0.e {

    /**
     * The target type depends on the callback: an ExplorerFragment for onItemClick, a ListActivity
     * for onChanged, and a map from event id to metadata sets for apply.
     */
    public final Object target;

    public GenericListListener(Object target) {
        this.target = target;
    }

    @Override
    public void onItemClick(Object item, int position) {
        ExplorerFragment f = (ExplorerFragment) target;
        Generic generic = (Generic) item;
        Bundle args = new Bundle();
        args.putString("key-list-title", generic.getName());
        // Uses the same keys and values as DetailsGenericAdListener.onAdClosed, including
        // "ley-list-id" for the genre id.
        args.putString("key-list-type", com.bytedance.sdk.component.f.c.h.toContentType("all"));
        args.putString("ley-list-id", generic.getId());
        f.openActivity(args, ListActivity.class);
    }

    @Override
    public void onChanged(Object data) {
        ListActivity activity = (ListActivity) target;

        EpisodeResponse response = (EpisodeResponse) data;
        if (response.isSuccess()) {
            List<Episode> episodes = response.getEpisodes();

            // A new vertical, non-reversed layout manager and a new adapter are set on every
            // emission, replacing whatever list was shown before.
            activity.binding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            EpisodeListAdapter adapter = new EpisodeListAdapter(episodes,
                    new ListActivityClickListener(activity));
            activity.binding.recyclerView.setAdapter(adapter);
            // The pager is updated with 0 pages and true as the flag, while the video path in
            // ListResponseHandler passes the server's page count and false.
            activity.updatePagerButtons(0, true);
        } else {
            activity.viewManager.showNotFound();
        }

        // Loading is hidden after both success and failure.
        activity.viewManager.hideLoading();
    }

    @Override
    public Object apply(Object a) {
        Map<Long, Set<l.b>> metadataByEvent = (Map<Long, Set<l.b>>) target;
        Cursor cursor = (Cursor) a;
        // Rows are read from the cursor's current position onward. The cursor is not closed here,
        // and the method always returns null.
        while(cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<l.b> metadata = metadataByEvent.get(eventId);
            // The first row for an event id creates that id's set, and later rows with the same id
            // add to it. For example, rows (7,a,x), (7,b,y) and (9,a,x) give id 7 two entries and
            // id 9 one entry. Equal entries are kept once because the set is a HashSet.
            if (metadata == null) {
                metadata = new HashSet<>();
                metadataByEvent.put(eventId, metadata);
            }
            metadata.add(new l.b(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}
