/*
 * Receives a ListActivity so its dependencies can be injected into it.
 */
package com.dorlevan.gt.ui.activity;

public interface ListActivityInjector {
    void injectListActivity(final ListActivity listActivity);
}
