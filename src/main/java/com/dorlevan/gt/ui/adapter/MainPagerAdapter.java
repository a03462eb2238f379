/*
 * Supplies the five main screens to a ViewPager2 from a list built when the adapter is
 * constructed. createFragment returns the stored instance for a position instead of making a new
 * one, and the page count is the list size.
 */
package com.dorlevan.gt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.AccountFragment;
import com.dorlevan.gt.ui.fragment.ExplorerFragment;
import com.dorlevan.gt.ui.fragment.FavoritesFragment;
import com.dorlevan.gt.ui.fragment.HomeFragment;
import com.dorlevan.gt.ui.fragment.PagerFragment;

import java.util.Arrays;
import java.util.List;

public final class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * List order is page order: position 0 is HomeFragment and position 4 is AccountFragment.
     */
    public final List<Fragment> fragments = Arrays.asList(
            new HomeFragment(),
            new ExplorerFragment(),
            new FavoritesFragment(),
            new PagerFragment(),
            new AccountFragment()
    );

    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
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
