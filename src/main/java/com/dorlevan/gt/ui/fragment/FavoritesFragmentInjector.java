package com.dorlevan.gt.ui.fragment;

public interface FavoritesFragmentInjector {
    /**
     * Injection entry point that receives the FavoritesFragment to fill in.
     */
    void injectFavoritesFragment(FavoritesFragment fragment);
}
