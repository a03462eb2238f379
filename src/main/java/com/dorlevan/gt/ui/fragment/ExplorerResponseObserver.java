package com.dorlevan.gt.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.R;
import com.dorlevan.gt.data.response.ExplorerResponse;
import com.dorlevan.gt.databinding.FragmentExplorerBinding;
import com.dorlevan.gt.ui.activity.GenericListListener;
import com.dorlevan.gt.ui.activity.ItemActionListener;
import com.dorlevan.gt.ui.adapter.GenresAdapter;
import com.dorlevan.gt.ui.adapter.VideoAdapter;

/**
 * Fills the explorer with one page of results: the videos, the genres and collections (each opens
 * its list), the years offered by the year picker and the back/next links of the page row.
 */
public final class ExplorerResponseObserver implements Observer<ExplorerResponse> {

    public final ExplorerFragment fragment;

    public ExplorerResponseObserver(ExplorerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ExplorerResponse response) {
        FragmentExplorerBinding binding = (FragmentExplorerBinding) fragment.binding;
        if (response.isSuccess()) {
            binding.recyclerThird.setAdapter(new VideoAdapter(response.getVideos(), false, fragment));
            binding.recyclerSecond.setAdapter(new GenresAdapter(response.getGenres(), new GenericListListener(fragment)));
            binding.recyclerFirst.setAdapter(new GenresAdapter(response.getCollections(), new ItemActionListener(fragment, 1)));
            // The year picker's first entry is the hint, which clears the year filter when chosen.
            fragment.videos.clear();
            fragment.videos.add(fragment.getString(R.string.release_year));
            fragment.videos.addAll(response.getYears());
            // Back exists from page 2 on, next while pages remain.
            binding.textFirst.setVisibility(fragment.currentPage > 1 ? View.VISIBLE : View.GONE);
            binding.textSecond.setVisibility(fragment.currentPage < response.getPages() ? View.VISIBLE : View.GONE);
            binding.container.setVisibility(response.getPages() > 1 || fragment.currentPage > 1 ? View.VISIBLE : View.GONE);
            if (response.getVideos().isEmpty()) {
                fragment.viewManager.showNotFound();
            } else {
                fragment.viewManager.hideNotFound();
            }
        } else {
            // The list is hidden and the page row kept, so a failed page can still be left by
            // its back link.
            binding.textFirst.setVisibility(fragment.currentPage > 1 ? View.VISIBLE : View.GONE);
            binding.textSecond.setVisibility(View.GONE);
            fragment.setLoadingVisible(true);
            fragment.viewManager.showNotFound();
        }
        fragment.viewManager.hideLoading();
    }
}
