/*
 * Declares the entry point through which an AdActivity receives its injected dependencies.
 */
package com.dorlevan.gt.ui.activity;

public interface AdActivityInjector {

	void injectAdActivity(AdActivity activity);

}
