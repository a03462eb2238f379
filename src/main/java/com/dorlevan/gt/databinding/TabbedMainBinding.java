package com.dorlevan.gt.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a CoordinatorLayout root holding a toolbar, tabs, pager, bottom navigation and
 * banner.
 */
public final class TabbedMainBinding implements ViewBinding {
    public final AdsBannerView adsBanner;

    public final BottomNavigationView bottomNav;

    public final CoordinatorLayout root;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    /**
     * Arguments run adsBanner, bottomNav, tabLayout, toolbar, viewPager after the root; swapping
     * same-typed positions would not be caught by the compiler.
     */
    public TabbedMainBinding(CoordinatorLayout rootView, AdsBannerView adsBanner,
            BottomNavigationView bottomNav, TabLayout tabLayout,
            MaterialToolbar toolbar, ViewPager2 viewPager) {
        this.root = rootView;
        this.adsBanner = adsBanner;
        this.bottomNav = bottomNav;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
