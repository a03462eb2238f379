/*
 * Shows Recent items in the latest-episodes row layout with a title, an optional subtitle and a
 * backdrop. A row tap goes to the listener's onItemClick and the remove button to its
 * onDeleteClick, each through a small listener class that holds the item and its position. The
 * compact flag, fixed at construction, decides whether rows are widened to the parent's width. The
 * blur setting is cached on the first bind.
 */
package com.dorlevan.gt.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorlevan.gt.data.model.Recent;
import com.dorlevan.gt.databinding.RowLatestEpisodesBinding;
import com.dorlevan.gt.ui.base.BaseAdapter;
import com.dorlevan.gt.ui.tools.ItemClickListener;
import com.dorlevan.gt.ui.tools.utils.ConfigUtils;
import com.dorlevan.gt.ui.tools.utils.ImageUtils;

import java.util.List;

public final class RecentAdapter extends BaseAdapter<RowLatestEpisodesBinding, Recent> {

    public final ItemClickListener<Recent> listener;
    /**
     * When false, every bound row is resized to fill its parent's width.
     */
    public final boolean compact;
    public boolean blurEnabled = false;
    public boolean configLoaded = false;

    public RecentAdapter(List<Recent> list, boolean compact, ItemClickListener<Recent> listener) {
        super(list);
        this.listener = listener;
        this.compact = compact;
    }

    @Override
    public final RowLatestEpisodesBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return RowLatestEpisodesBinding.inflate(inflater, parent);
    }

    @Override
    public final void bindItem(RowLatestEpisodesBinding rowBinding, Recent recent, int position) {
        // The blur setting is read from the config once, on the first bind.
        if (!configLoaded) {
            blurEnabled = ConfigUtils.getInstance(rowBinding.root.getContext()).getConfig().isBlurEnabled();
            configLoaded = true;
        }

        // TextUtils.isEmpty treats a null id and an empty id alike, so either one drops the
        // subtitle line.
        if (TextUtils.isEmpty(recent.getEpisodeId())) {
            rowBinding.textName.setText(recent.getVideoTitle());
            // Visibility is set in both branches, so it never depends on what the view showed
            // before.
            rowBinding.textSerieName.setVisibility(View.GONE);
        } else {
            rowBinding.textName.setText(recent.getVideoTitle());
            rowBinding.textSerieName.setText(recent.getVideoSubtitle());
            rowBinding.textSerieName.setVisibility(View.VISIBLE);
        }

        if (!compact) {
            // Width MATCH_PARENT and height WRAP_CONTENT replace the root's layout params; in
            // compact mode the inflated params are left as they are.
            rowBinding.root.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
            rowBinding.adaptiveLayout.setMatchParent(true);
            rowBinding.adaptiveLayout.applySize();
        }

        if (blurEnabled) {
            ImageUtils.loadImageUrlWithBlur(recent.getVideoBackdrop(), rowBinding.imgBackdrop);
        } else {
            ImageUtils.loadImageUrl(recent.getVideoBackdrop(), rowBinding.imgBackdrop);
        }

        rowBinding.root.setOnClickListener(new RecentClickListener(this, recent, position));
        rowBinding.btnRemove.setOnClickListener(
                new RecentDeleteClickListener(this, recent, position));
    }

}
