package com.dorlevan.gt.ui.fragment;

import androidx.viewpager2.widget.ViewPager2;

import com.dorlevan.gt.databinding.ActivityMainBinding;
import com.dorlevan.gt.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Mirrors ViewPager2 page changes onto the activity's TabLayout.
 */
public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PagerFragment fragment;

    @Override
    public final void onPageSelected(int position) {
        // Keep the activity's tab selection in sync with the pager.
        BaseActivity activity = fragment.mainActivity;
        // Skipped when no activity is linked or the tab is already selected. The activity's
        // binding must be a ActivityMainBinding.
        if (activity != null && ((ActivityMainBinding) activity.binding).tabLayout.getSelectedTabPosition() != position) {
            TabLayout.Tab tab = ((ActivityMainBinding) activity.binding).tabLayout.getTabAt(position);
            // getTabAt returns null for a position outside the tab range.
            if (tab != null) {
                tab.select();
            }
        }
    }

    public PagerPageChangeListener(PagerFragment pagerFragment) {
        super();
        this.fragment = pagerFragment;
    }
}
