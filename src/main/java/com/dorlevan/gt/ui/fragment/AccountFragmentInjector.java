package com.dorlevan.gt.ui.fragment;

/**
 * Injection entry point that receives the AccountFragment to fill in.
 */
public interface AccountFragmentInjector {
    void injectAccountFragment(AccountFragment accountFragment);
}
