/*
 * Serves AppLovin MAX rewarded ads and acts as the SDK's listener itself. The constructor calls
 * loadAds, which initializes AppLovin and then runs load(). load() fetches the MaxRewardedAd for
 * config.adSettings.rewardedUnitId, registers this object as its listener and requests an ad.
 * show() plays the ad when the SDK reports it ready and otherwise tells the listener onAdNotReady.
 * A reward is granted when the video completes, and hiding the ad loads the next one.
 */
package br.zenvofen.androidutils.ads.rewarded;

import android.app.Activity;

import androidx.annotation.Nullable;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.dorlevan.gt.ui.fragment.RewardedAdHandler;

public final class MaxRewarded implements MaxRewardedAdListener, RewardedAdController {
	
	public final Activity activity;
	public final AdsConfig config;
	
	@Nullable
	public static MaxRewarded instance;
	
	@Override
	public void setListener(RewardedCallback listener) {
		this.listener = listener;
	}
	
	/**
	 * Must be a RewardedAdHandler, since show() and the reward callback cast it without a check.
	 */
	public RewardedCallback listener;
	
	public MaxRewardedAd rewardedAd;
	
	public MaxRewarded(Activity activity, AdsConfig config) {
		this.activity = activity;
		this.config = config;
		// The first ad is requested as soon as the rewarded slot is built, so it can be ready
		// by the time the user asks for it.
		loadAds();
	}
	
	@Override
	public void show() {
		if (rewardedAd != null && rewardedAd.isReady()) {
			this.rewardedAd.showAd();
		} else if (hasListener()) {
			((RewardedAdHandler) this.listener).onAdNotReady();
		}
	}
	
	public void load() {
		// getInstance is called again on each load(), and setListener registers this object again
		// each time.
		rewardedAd = MaxRewardedAd.getInstance(config.adSettings.rewardedUnitId, activity);
		rewardedAd.setListener(this);
		rewardedAd.loadAd();
	}

	@Override
	public void onAdLoaded(MaxAd maxAd) {

	}

	/**
	 * Load failures are not acted on: nothing retries and no listener is called, so show() then
	 * finds the ad not ready.
	 */
	@Override
	public void onAdLoadFailed(String adUnitId, MaxError maxError) {

	}

	@Override
	public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

	}

	@Override
	public void onAdDisplayed(MaxAd maxAd) {

	}

	@Override
	public void onAdClicked(MaxAd maxAd) {

	}

	@Override
	public void onAdHidden(MaxAd maxAd) {
		// The shown ad is spent, so the next one is loaded.
		rewardedAd.loadAd();
	}

	@Override
	public void onRewardedVideoStarted(MaxAd maxAd) {

	}

	/**
	 * The reward is granted from here, while onUserRewarded is left empty, so the listener only
	 * hears of a reward through this path.
	 */
	@Override
	public void onRewardedVideoCompleted(MaxAd maxAd) {
		if (hasListener()) ((RewardedAdHandler) this.listener).onRewardEarned();
	}

	@Override
	public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {

	}

	@Override
	public void loadAds() {
		AdsInitializer.initAppLovin(activity, configuration -> {
			this.load();
		});
	}

	public boolean hasListener() {
		return listener != null;
	}
}
