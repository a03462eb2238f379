/*
 * Holds the root, tabs, toolbar and result pager of the search screen; the constructor stores each
 * argument unchanged, and getRoot returns the CoordinatorLayout.
 */
package com.dorlevan.gt.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding for activity_search: toolbar, tabs and the pager of result lists.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Each argument has its own type, so a swapped position fails to compile; rootView comes
     * first.
     */
    public ActivitySearchBinding(CoordinatorLayout rootView, TabLayout tabLayout,
            MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
