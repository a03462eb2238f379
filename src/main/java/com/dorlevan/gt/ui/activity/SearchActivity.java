/*
 * Builds the search results screen: a toolbar titled with the query, a fixed row of tabs and a
 * ViewPager2 of result pages. The "key-from-tmdb" extra picks both the tab titles and the adapter,
 * so the two stay in step: two tabs with MediaPagerAdapter, or three with SearchPagerAdapter.
 * TabLayoutMediator then creates the tabs from the adapter's pages, and TabBackgroundRadius runs
 * on the tab row once those tabs exist.
 */
package com.dorlevan.gt.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dorlevan.gt.R;
import com.dorlevan.gt.databinding.ActivitySearchBinding;
import com.dorlevan.gt.ui.adapter.MediaPagerAdapter;
import com.dorlevan.gt.ui.adapter.SearchPagerAdapter;
import com.dorlevan.gt.ui.tools.TabBackgroundRadius;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends HiltSearchActivity<ActivitySearchBinding> {

    public boolean fromTmdb;
    public String[] tabTitles;
    public List<TextView> tabViews;

    public SearchActivity() {
        tabViews = new ArrayList<>();
    }

    @Override
    public final ActivitySearchBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_search, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = R.id.tab_layout;
        TabLayout tabLayout = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tab_layout);
        if (tabLayout != null) {
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                missingId = R.id.view_pager;
                ViewPager2 viewPager = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.view_pager);
                if (viewPager != null) {
                    // The inflated root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    return new ActivitySearchBinding((CoordinatorLayout) view, tabLayout, toolbar, viewPager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // For example, a layout without view_pager fails here, and the message ends with that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        setupToolbar(binding.toolbar, true);
        fromTmdb = getIntent().getBooleanExtra("key-from-tmdb", false);

        String movies = getString(R.string.tab_movies_title);
        String series = getString(R.string.tab_series_title);
        String animes = getString(R.string.tab_animes_title);

        if (fromTmdb) {
            tabTitles = new String[]{movies, series};
        }else {
            tabTitles = new String[]{movies, series, animes};
        }

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
        // A height of 0 keeps the indicator from being drawn, so the selected tab is set apart by
        // its white text against the unselected color.
        binding.tabLayout.setSelectedTabIndicatorHeight(0);
        binding.tabLayout.setTabTextColors(ResourcesCompat.getColor(getResources(),R.color.color_tab_layout_unselected, getTheme()), Color.WHITE);

        if (getSupportActionBar() != null) {
            // The title shows the trimmed query, so " lost " becomes Para: 'lost', while the
            // adapters below receive the query untrimmed.
            String forQuery = "Para: '" + getIntent().getStringExtra("key-list-query").trim() + "'";
            getSupportActionBar().setTitle(forQuery);
        }

        String query = getIntent().getStringExtra("key-list-query");
        if (fromTmdb) {
            MediaPagerAdapter mediaAdapter = new MediaPagerAdapter(this, query);
            binding.viewPager.setAdapter(mediaAdapter);
        }else {
            SearchPagerAdapter searchAdapter = new SearchPagerAdapter(this, query);
            binding.viewPager.setAdapter(searchAdapter);
        }

        binding.tabLayout.addOnTabSelectedListener(new SearchTabSelectionListener(this));

        TabLayoutMediator mediator = new TabLayoutMediator(
                binding.tabLayout,
                binding.viewPager,
                new ItemActionListener(this, 0)
        );

        // attach fills the tab row from the adapter's pages and calls ItemActionListener for each
        // tab, so the adapter has to be set before this call.
        mediator.attach();

        // Runs after attach, when the tabs it works on already exist.
        new TabBackgroundRadius(new MultiCallbackAdapter(this, 1)).execute(binding.tabLayout);
    }

}
