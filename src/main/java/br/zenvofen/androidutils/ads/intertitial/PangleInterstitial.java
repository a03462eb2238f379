/*
 * Loads and shows Pangle interstitials. loadAds passes config.clientProvider.firstLock and a
 * PangleInterstitialInitCallback to AdsInitializer.initPangle; that callback's success calls
 * load(), which requests an ad for config.clientProvider.firstClient and keeps it in pagAd. show()
 * attaches an interaction listener and plays pagAd, and its dismissal clears the ad and the loaded
 * flag and starts the next load. With no ad, show() reports onAdClosed at once.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;

import androidx.annotation.Nullable;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public final class PangleInterstitial implements InterstitialAds {

	public final Activity activity;
	public final AdsConfig config;

	public boolean firstRequest = true;

	@Nullable
	public static PangleInterstitial instance;

	@Override
	public void setListener(InterstitialListener listener) {
		this.listener = listener;
	}

	public InterstitialListener listener;

	public PAGInterstitialAd pagAd;

	@Override
	public boolean isLoaded() {
		return loaded;
	}

	public boolean loaded;

	public PangleInterstitial(Activity activity, AdsConfig config) {
		this.activity = activity;
		this.config = config;
	}

	@Override
	public void loadAds() {
		AdsInitializer.initPangle(activity, (String) config.clientProvider.firstLock, new PangleInterstitialInitCallback(this));
	}

	@Override
	public void show() {
		// Readiness is judged by pagAd alone, not by the loaded flag.
		if (pagAd != null) {
			pagAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
				@Override
				public void onAdShowed() {
				}

				@Override
				public void onAdClicked() {
				}

				@Override
				public void onAdDismissed() {
					if (listener != null) listener.onAdClosed();
					// Clearing pagAd before reloading makes a show() during the new load report
					// onAdClosed instead of replaying the spent ad.
					pagAd = null;
					loaded = false;
					load();
				}
			});
			pagAd.show(activity);
		} else if (listener != null) {
			listener.onAdClosed();
		}
	}

	public void load() {
		PAGInterstitialRequest request = new PAGInterstitialRequest();
		String interstitialId = (String) config.clientProvider.firstClient;
		PAGInterstitialAdLoadListener loadListener = new PAGInterstitialAdLoadListener() {
			@Override
			public void onAdLoaded(PAGInterstitialAd ad) {
				firstRequest = false;
				loaded = true;
				// pagAd is assigned before the listener is told, so onAdsLoaded can show it.
				pagAd = ad;
				if (listener != null) listener.onAdsLoaded();
			}

			@Override
			public void onError(int errCode, String errMsg) {
				// A load error only clears loaded: the listener gets no failure call and nothing
				// retries, so pagAd stays null until load() runs again.
				loaded = false;
			}
		};
		PAGInterstitialAd.loadAd(interstitialId, request, loadListener);
	}

}
