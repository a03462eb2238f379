/*
 * Reloads the home screen on each click by calling the fragment's loadHomeData; the clicked view
 * is ignored.
 */
package com.dorlevan.gt.ui.fragment;

import android.view.View;

public final class ReloadClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public ReloadClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadHomeData();
    }
}
