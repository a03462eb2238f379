/*
 * Builds three VideoSearchFragment pages for one search query at construction, one per category
 * string, and serves them to a ViewPager2 by position. Each page keeps the query it was made with.
 */
package com.dorlevan.gt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.VideoSearchFragment;

import java.util.ArrayList;

public final class SearchPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public SearchPagerAdapter(FragmentActivity activity, String query) {
        super(activity);

        // Insertion order fixes page order: filmes at 0, series at 1, animes at 2.
        fragments.add(VideoSearchFragment.newInstance(query, "filmes"));
        fragments.add(VideoSearchFragment.newInstance(query, "series"));
        fragments.add(VideoSearchFragment.newInstance(query, "animes"));
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
