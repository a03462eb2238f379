package com.dorlevan.gt.ui.fragment;

import com.dorlevan.gt.ui.tools.EndlessRecyclerViewListener;

/**
 * Endless-scroll callback of the TMDB search list: each page the scroll listener asks for is
 * requested through the fragment.
 */
public final class TmdbLoadMoreListener implements EndlessRecyclerViewListener.LoadData {

    public final TmdbSearchFragment fragment;

    public TmdbLoadMoreListener(TmdbSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadData(int page) {
        fragment.loadPage(page);
    }
}
