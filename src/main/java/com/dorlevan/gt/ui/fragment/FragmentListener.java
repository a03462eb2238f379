package com.dorlevan.gt.ui.fragment;

public interface FragmentListener {
    /**
     * Callback that receives a FavoritesFragment instance.
     */
    void onFragmentReady(FavoritesFragment fragment);
}
