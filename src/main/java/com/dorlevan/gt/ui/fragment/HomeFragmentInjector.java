package com.dorlevan.gt.ui.fragment;

/**
 * The generated component must implement this, or the cast in HiltBaseFragment4 throws.
 */
public interface HomeFragmentInjector {
    void inject(HomeFragment homeFragment);
}
