/*
 * Holds the views of fragment_home_page for a fragment to fill. Seventeen constructor arguments
 * are copied into final fields, and one more, layoutMain, is resolved from the root during
 * construction. Because getRoot returns that same RelativeLayout root, layoutMain always comes
 * from the tree that getRoot exposes.
 */
package com.dorlevan.gt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import br.zenvofen.androidutils.ads.banner.AdsBannerView;

import com.dorlevan.gt.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View binding for fragment_home_page. The caller does not pass scroll_view, the part shown
 * once access is valid; layoutMain is looked up below the root.
 */
public final class FragmentHomePageBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AdsBannerView bannerView;
    public final DotsIndicator dots;
    public final LinearLayout messageLayout;
    public final LinearLayout recentEpisodesLayout;
    /**
     * recents, loadingBinding and notFound are nested bindings rather than Views, so their own
     * views are reached through them.
     */
    public final RowSectionsBinding recents;
    public final RecyclerView rvEpisodes;
    public final RecyclerView rvGenres;
    public final RecyclerView homeMessagesList;
    public final RecyclerView rvSections;
    public final TextView textEpisodesMore;
    public final TextView tvMessageBody;
    public final TextView tvMessageTitle;
    public final TextView textTitle;
    public final ViewLoadingBinding loadingBinding;
    public final ViewNotFoundBinding notFound;
    public final ViewPager2 viewPager;
    public final NestedScrollView layoutMain;

    /**
     * The four RecyclerViews and the four TextViews each sit side by side in the argument list, so
     * passing rvEpisodes and rvGenres, or tvMessageBody and tvMessageTitle, in the wrong order
     * still compiles.
     */
    public FragmentHomePageBinding(RelativeLayout rootView, AdsBannerView bannerView, DotsIndicator dots,
            LinearLayout messageLayout, LinearLayout recentEpisodesLayout,
            RowSectionsBinding recents, RecyclerView rvEpisodes, RecyclerView rvGenres,
            RecyclerView homeMessagesList, RecyclerView rvSections, TextView textEpisodesMore,
            TextView tvMessageBody, TextView tvMessageTitle, TextView textTitle,
            ViewLoadingBinding loadingBinding, ViewNotFoundBinding notFound,
            ViewPager2 viewPager) {
        this.root = rootView;
        this.bannerView = bannerView;
        this.dots = dots;
        this.messageLayout = messageLayout;
        this.recentEpisodesLayout = recentEpisodesLayout;
        this.recents = recents;
        this.rvEpisodes = rvEpisodes;
        this.rvGenres = rvGenres;
        this.homeMessagesList = homeMessagesList;
        this.rvSections = rvSections;
        this.textEpisodesMore = textEpisodesMore;
        this.tvMessageBody = tvMessageBody;
        this.tvMessageTitle = tvMessageTitle;
        this.textTitle = textTitle;
        this.loadingBinding = loadingBinding;
        this.notFound = notFound;
        this.viewPager = viewPager;
        // The lookup runs on rootView, so a null rootView throws here. If neither rootView nor any
        // descendant has the scroll_view id, layoutMain is null, and a view of another type with
        // that id throws ClassCastException.
        this.layoutMain = (NestedScrollView) rootView.findViewById(R.id.scroll_view);
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
