package com.dorlevan.gt.ui.fragment;

/**
 * The generated component must implement this, or the cast in HiltBaseFragment2 throws.
 */
public interface VideoFragmentInjector {
    void inject(ExplorerFragment exploreFragment);
}
