/*
 * Supplies a two-page pager for one search query: page 0 searches with type "movie" and page 1
 * with "tv". Both fragments are built when the adapter is constructed. createFragment returns
 * those held instances rather than new ones, and getItemCount is the list size, which is 2.
 */
package com.dorlevan.gt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.TmdbSearchFragment;

import java.util.ArrayList;

public final class MediaPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public MediaPagerAdapter(FragmentActivity fragmentActivity, String query) {
        super(fragmentActivity);

        fragments.add(TmdbSearchFragment.newInstance(query, "movie"));
        fragments.add(TmdbSearchFragment.newInstance(query, "tv"));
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
