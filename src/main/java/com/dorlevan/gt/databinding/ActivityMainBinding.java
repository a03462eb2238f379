/*
 * Binds the main screen: a CoordinatorLayout root holding an ad banner, bottom navigation, a tab
 * layout, a toolbar and a ViewPager2. inflate builds the layout with no parent and looks up each
 * child by id in a fixed order. It constructs the binding only when all five children are found
 * and otherwise throws.
 */
package com.dorlevan.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.dorlevan.gt.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
    public final AdsBannerView adsBanner;

    public final BottomNavigationView bottomNav;

    public final CoordinatorLayout root;

    public final TabLayout tabLayout;

    public final MaterialToolbar toolbar;

    public final ViewPager2 viewPager;

    public ActivityMainBinding(CoordinatorLayout rootView, AdsBannerView adsBanner,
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

    /**
     * Inflates activity_main with no parent; the first view that is missing is named in the
     * exception.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        // id always tracks the view being looked up, so when a lookup returns null the throw below
        // reports that id. For example, if tab_layout is absent, id is R.id.tab_layout when
        // control falls through.
        int id = R.id.ads_banner;
        AdsBannerView adsBanner = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ads_banner);
        if (adsBanner != null) {
            id = R.id.bottom_nav;
            BottomNavigationView bottomNav = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.bottom_nav);
            if (bottomNav != null) {
                id = R.id.tab_layout;
                TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tab_layout);
                if (tabLayout != null) {
                    id = R.id.toolbar;
                    MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.view_pager);
                        if (viewPager != null) {
                            // The root is cast to CoordinatorLayout, so the top element of
                            // activity_main must be one, or a ClassCastException is thrown.
                            return new ActivityMainBinding((CoordinatorLayout) rootView, adsBanner, bottomNav,
                                    tabLayout, toolbar, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
