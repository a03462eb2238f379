/*
 * Holds two request screens for a ViewPager2, created once in the constructor. createFragment
 * returns the stored instance for a position and the page count is the list size, so any position
 * other than 0 or 1 throws IndexOutOfBoundsException.
 */
package com.dorlevan.gt.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorlevan.gt.ui.fragment.RequestFragment;
import com.dorlevan.gt.ui.fragment.SolicitedRequestsFragment;

import java.util.ArrayList;

public final class TabsPagerAdapter extends FragmentStateAdapter {

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public TabsPagerAdapter(FragmentActivity activity) {
        super(activity);

        fragments.add(new RequestFragment());
        fragments.add(new SolicitedRequestsFragment());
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
