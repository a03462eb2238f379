package com.dorlevan.gt.ui.fragment;

/**
 * The generated component must implement this, or the cast in HiltExplorerFragment throws.
 */
public interface ExplorerFragmentInjector {
    void injectExplorerFragment(ExplorerFragment explorerFragment);
}
