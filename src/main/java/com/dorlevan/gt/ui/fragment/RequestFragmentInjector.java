package com.dorlevan.gt.ui.fragment;

/**
 * The generated component must implement this, or the cast in HiltBaseFragment5 throws.
 */
public interface RequestFragmentInjector {
    void inject(RequestFragment recentFragment);
}
