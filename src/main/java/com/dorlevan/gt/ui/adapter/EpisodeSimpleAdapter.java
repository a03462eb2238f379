/*
 * Shows Episode items in the latest-episodes row layout, filling name, series name and backdrop. A
 * row tap goes through RecentEpisodeClickListener to the listener given at construction. The row's
 * remove button is hidden, so only the whole-row click reaches the listener. The blur setting is
 * read from the config on the first bind and cached for later rows.
 */
package com.dorlevan.gt.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlevan.gt.data.model.Episode;
import com.dorlevan.gt.databinding.RowLatestEpisodesBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;

import java.util.List;

public final class EpisodeSimpleAdapter extends BaseAdapter<RowLatestEpisodesBinding, Episode> {

    public final ItemClickListener<Episode> listener;
    public boolean blurEnabled = false;
    public boolean configLoaded = false;

    public EpisodeSimpleAdapter(List<Episode> list, ItemClickListener<Episode> listener) {
        super(list);
        this.listener = listener;
    }

    @Override
    public final RowLatestEpisodesBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Uses the generated binding's own inflate, unlike other adapters here that look up each
        // view by hand.
        return RowLatestEpisodesBinding.inflate(inflater, parent);
    }

    @Override
    public final void bindItem(RowLatestEpisodesBinding rowBinding, Episode episode, int position) {
        // The blur setting is read from the config once, on the first bind.
        if (!configLoaded) {
            blurEnabled = ConfigUtils.getInstance(rowBinding.root.getContext()).getConfig().isBlurEnabled();
            configLoaded = true;
        }

        // RecentAdapter binds the same layout and uses btnRemove; here it is always hidden.
        rowBinding.btnRemove.setVisibility(View.GONE);
        rowBinding.textName.setText(episode.getName());
        rowBinding.textSerieName.setText(episode.getSerieName());

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(episode.getSerieBackdrop(), rowBinding.imgBackdrop);
        } else {
            ImageUtils.loadImageUrl(episode.getSerieBackdrop(), rowBinding.imgBackdrop);
        }

        rowBinding.root
                .setOnClickListener(new RecentEpisodeClickListener(this, episode, position));
    }

}
