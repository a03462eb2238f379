package com.dorlevan.gt.ui.fragment;

/**
 * Injection entry point that receives the SolicitedRequestsFragment to fill in.
 */
public interface SolicitedRequestsFragmentInjector {
    void injectSolicitedRequestsFragment(SolicitedRequestsFragment fragment);
}
