/*
 * Injection entry point that receives the TmdbSearchFragment to fill in.
 */
package com.dorlevan.gt.ui.fragment;

public interface TmdbSearchFragmentInjector {
    void injectTmdbSearchFragment(TmdbSearchFragment fragment);
}
