package com.dorlevan.gt;

import android.widget.TextView;

import com.dorlevan.gt.databinding.FragmentRequestBinding;
import com.dorlevan.gt.ui.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Listener that handle the TabLayout selections and setup the corresponding PagerFragment page
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public TabSelectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // When the position is in range, exactly one tab text gets the selected background.
        // Otherwise all are unselected. A null or empty list skips this.
        final int position = tab.getPosition();
        final List<TextView> tabAddrs = activity.tabAddrs;
        // Update tab backgrounds
        if (tabAddrs != null && tabAddrs.size() > 0) {
            for (int i = 0; i < tabAddrs.size(); i++) {
                if (i == position) {
                    tabAddrs.get(i).setBackgroundResource(R.drawable.bg_tab_selected);
                } else {
                    tabAddrs.get(i).setBackgroundResource(R.drawable.bg_tab_unselected);
                }
            }
        }
        // Load the correct page based on the selected tab
        final BaseFragment pagerFragment = activity.pagerFragment;
        // Without a pager fragment only the backgrounds change. Its binding must be a
        // FragmentRequestBinding.
        if (pagerFragment != null) {
            ((FragmentRequestBinding) pagerFragment.binding).viewPager.setCurrentItem(position);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
