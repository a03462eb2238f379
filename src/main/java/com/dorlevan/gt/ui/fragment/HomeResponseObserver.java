package com.dorlevan.gt.ui.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dorlevan.gt.ForwardingCallback;
import com.dorlevan.gt.data.response.HomeResponse;
import com.dorlevan.gt.databinding.FragmentHomePageBinding;
import com.dorlevan.gt.ui.adapter.BannerAdapter;
import com.dorlevan.gt.ui.adapter.EpisodeSimpleAdapter;
import com.dorlevan.gt.ui.adapter.GenresAdapter;
import com.dorlevan.gt.ui.adapter.SectionAdapter;

/**
 * Fills the home screen from the home response: the banner pager (with its dots, turning by
 * itself), the sections of videos, the genres and the latest episodes. A failed response shows
 * the not-found view, whose button loads again.
 */
public final class HomeResponseObserver implements Observer<HomeResponse> {

    public final HomeFragment fragment;

    public HomeResponseObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(HomeResponse response) {
        FragmentHomePageBinding binding = fragment.binding;
        if (response.isSuccess()) {
            fragment.bannerAdapter = new BannerAdapter(response.getBanners(), fragment);
            binding.viewPager.setAdapter(fragment.bannerAdapter);
            binding.dots.setViewPager2(binding.viewPager);
            // The rotation starts here once the banners are in; onResume restarts it later and
            // onPause stops it. Only one post is kept pending.
            fragment.handler.removeCallbacks(fragment.autoScrollTask);
            if (fragment.isResumed()) {
                fragment.handler.postDelayed(fragment.autoScrollTask, 10000);
            }
            fragment.sectionsAdapter = new SectionAdapter(response.getSections(), fragment);
            binding.rvSections.setAdapter(fragment.sectionsAdapter);
            // A genre opens its list after the interstitial (GenericListCallback).
            binding.rvGenres.setAdapter(new GenresAdapter(response.getGenres(), new ForwardingCallback(fragment)));
            binding.rvEpisodes.setAdapter(new EpisodeSimpleAdapter(response.getEpisodes(), new EpisodeClickListener(fragment)));
            binding.recentEpisodesLayout.setVisibility(response.getEpisodes().isEmpty() ? View.GONE : View.VISIBLE);
            fragment.viewManager.hideNotFound();
        } else {
            fragment.viewManager.showNotFound();
        }
        fragment.viewManager.hideLoading();
    }
}
