package com.dorlevan.gt.ui.fragment;

/**
 * Single-method interface that receives a SolicitedRequestsFragment instance.
 */
public interface FragmentReadyListener {
    void onFragmentReady(SolicitedRequestsFragment fragment);
}
