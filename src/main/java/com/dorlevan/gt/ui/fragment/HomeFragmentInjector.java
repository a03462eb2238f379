package com.dorlevan.gt.ui.fragment;

/**
 * The generated component must implement this, or the cast in HiltHomeFragment throws.
 */
public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
