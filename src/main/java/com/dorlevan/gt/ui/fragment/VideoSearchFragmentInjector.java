package com.dorlevan.gt.ui.fragment;

public interface VideoSearchFragmentInjector {
    /**
     * Injection entry point that receives the VideoSearchFragment to fill in.
     */
    void injectVideoSearchFragment(VideoSearchFragment fragment);
}
