package com.dorlevan.gt.ui.activity;

/**
 * Injection entry point for SearchActivity; it takes no arguments.
 */
public interface SearchEntryPoint {
    void injectSearch();
}
