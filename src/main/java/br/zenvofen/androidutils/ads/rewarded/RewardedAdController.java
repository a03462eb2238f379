/*
 * Calls shared by the rewarded ad wrappers: set listener, load, show.
 */
package br.zenvofen.androidutils.ads.rewarded;

public interface RewardedAdController {

	void show();

	void loadAds();

	void setListener(RewardedCallback listener);
}
