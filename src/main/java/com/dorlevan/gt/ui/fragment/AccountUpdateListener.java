package com.dorlevan.gt.ui.fragment;

/**
 * Single-method callback that receives the AccountFragment it concerns.
 */
public interface AccountUpdateListener {
    void onAccountUpdated(AccountFragment accountFragment);
}
