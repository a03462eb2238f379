package com.dorlevan.gt.ui.fragment;

/**
 * The generated component must implement this, or the cast in HiltRequestFragment throws.
 */
public interface RequestFragmentInjector {
    void injectRequestFragment(RequestFragment requestFragment);
}
