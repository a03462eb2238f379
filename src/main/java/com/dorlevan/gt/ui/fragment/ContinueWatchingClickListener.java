/*
 * Opens the list screen in recents mode on click, passing the localized continue-watching title
 * and a recents flag in a Bundle to the fragment's openActivity.
 */
package com.dorlevan.gt.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.dorlevan.gt.R;
import com.dorlevan.gt.ui.activity.ListActivity;

public final class ContinueWatchingClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ContinueWatchingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        args.putString("key-list-title", fragment.getString(R.string.continue_watching));
        args.putBoolean("key-recents", true);
        fragment.openActivity(args, ListActivity.class);
    }
}
