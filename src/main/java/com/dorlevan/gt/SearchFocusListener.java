/*
 * Collapses the activity's search menu item and the SearchView each time the watched view loses
 * focus.
 */
package com.dorlevan.gt;

import android.view.View;

import androidx.appcompat.widget.SearchView;

/**
 * Listener used to collapse the search action when the SearchView loses focus
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final MainActivity activity;
    public final SearchView searchView;

    public SearchFocusListener(MainActivity activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus is ignored. On a loss, searchMenuItem must already be set, or this throws.
        if (!hasFocus) {
            activity.searchMenuItem.collapseActionView();
            searchView.onActionViewCollapsed();
        }
    }
}
