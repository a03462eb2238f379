package com.dorlevan.gt.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.data.model.Generic;
import com.dorlevan.gt.data.response.EpisodeResponse;
import com.dorlevan.gt.databinding.ToolbarListBinding;
import com.dorlevan.gt.ui.adapter.EpisodeAdapter2;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.tools.ItemClickListener;

import java.util.List;

/**
 * Shared callback: opens a genre list from the explorer, shows the episodes loaded for
 * {@link ListActivity}.
 */
public final class GenericListListener implements androidx.lifecycle.Observer, ItemClickListener {

    /**
     * The target type depends on the callback: an ExplorerFragment for onItemClick, a ListActivity
     * for onChanged.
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
        // These are the same extras as DetailsGenericAdListener, so both paths open the same list.
        args.putString("key-list-type", com.bytedance.sdk.component.f.c.h.n("all"));
        args.putString("ley-list-id", generic.getId());
        f.openActivity(args, ListActivity.class);
    }

    @Override
    public void onChanged(Object data) {
        ListActivity activity = (ListActivity) target;

        EpisodeResponse response = (EpisodeResponse) data;
        // On failure only the not-found view is shown. Loading is hidden on both paths.
        if (response.isSuccess()) {
            List<Episode> episodes = response.getEpisodes();

            ((ToolbarListBinding) activity.binding).recyclerView.setLayoutManager(
                    new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

            EpisodeAdapter2 adapter = new EpisodeAdapter2(episodes,
                    new ListActivityClickListener(activity));
            ((ToolbarListBinding) activity.binding).recyclerView.setAdapter(adapter);
            // Episode lists pass 0 pages with true here, unlike the video list path, which passes
            // the response's page count.
            activity.updatePagerButtons(0, true);
        } else {
            activity.viewManager.showNotFound();
        }

        activity.viewManager.hideLoading();
    }
}
