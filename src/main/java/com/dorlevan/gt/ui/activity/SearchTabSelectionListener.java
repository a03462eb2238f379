/*
 * Keeps the search tabs' backgrounds in step with the TabLayout selection; only selection changes
 * matter, since unselect and reselect events are ignored.
 */
package com.dorlevan.gt.ui.activity;

import com.dorlevan.gt.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final SearchActivity activity;

    @Override
    public final void onTabUnselected(final TabLayout.Tab tab) {
    }

    public SearchTabSelectionListener(final SearchActivity activity) {
        this.activity = activity;
    }

    // Highlights the selected tab and resets the others
    @Override
    public final void onTabSelected(final TabLayout.Tab tab) {
        int position = tab.getPosition();
        // With no tab views, whether null or empty, a selection changes nothing.
        if (this.activity.tabViews != null && this.activity.tabViews.size() > 0) {
            int i = 0;
            // Every view is repainted on each selection: with three views and position 1, view 1
            // gets the selected background and views 0 and 2 the unselected one.
            while (i < this.activity.tabViews.size()) {
                if (i == position) {
                    this.activity.tabViews.get(i).setBackgroundResource(R.drawable.bg_tab_selected);
                } else {
                    this.activity.tabViews.get(i).setBackgroundResource(R.drawable.bg_tab_unselected);
                }
                i++;
            }
        }
    }

    @Override
    public final void onTabReselected(final TabLayout.Tab tab) {
    }
}
