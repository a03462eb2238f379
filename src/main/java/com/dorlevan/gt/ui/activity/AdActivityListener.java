package com.dorlevan.gt.ui.activity;

public interface AdActivityListener {

	void onAdActivity(AdActivity activity);

}
