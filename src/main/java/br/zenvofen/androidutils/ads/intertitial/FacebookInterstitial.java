/*
 * Wraps one Facebook Audience Network interstitial behind InterstitialAds. loadAds hands this
 * object, wrapped in a CallbackAdapter, to AdsInitializer.initFacebook. load() builds a fresh
 * InterstitialAd with its own listener, which keeps the loaded flag and forwards load, failure and
 * dismissal to the InterstitialListener. show() plays the current ad, or reports onAdClosed when
 * there is nothing usable, so callers carry on the same way whether or not an ad appeared. Each
 * dismissal starts the next load.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class FacebookInterstitial implements InterstitialAds {

	public final Context context;
	public final AdsConfig config;

	public boolean firstRequest = true;

	@Nullable
	public static FacebookInterstitial instance;

	@Override
	public void setListener(InterstitialListener listener) {
		this.listener = listener;
	}

	public InterstitialListener listener;

	public boolean hasListener() {
		return listener != null;
	}

	public InterstitialAd interstitialAd;

	@Override
	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Set true by onAdLoaded and false by onError; a dismissal does not clear it, and show()
	 * checks the SDK's own isAdLoaded instead.
	 */
	public boolean loaded;

	public FacebookInterstitial(Context context, AdsConfig config) {
		this.context = context;
		this.config = config;
	}

	@Override
	public void loadAds() {
		AdsInitializer.initFacebook(context, new CallbackAdapter(this));
	}

	@Override
	public void show() {
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			// An ad that loaded but has since been invalidated by the SDK is not shown; the caller
			// is told the ad closed so its flow does not wait on it.
			if (interstitialAd.isAdInvalidated()) {
				if (hasListener()) {
					listener.onAdClosed();
				}
				return;
			}

			interstitialAd.show();

		} else if (hasListener()) {
			listener.onAdClosed();
		}
	}

	public void load() {
		// Each call destroys and replaces the previous InterstitialAd, so only the latest request's
		// listener is attached.
		if (interstitialAd != null) interstitialAd.destroy();
		// The placement ID is read from config.cache.value and must be a String, or the cast
		// throws ClassCastException.
		FacebookInterstitial.this.interstitialAd = new InterstitialAd(FacebookInterstitial.this.context, (String) config.cache.value);
		InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
				Log.i("FacebookAdsInterstitial", "onInterstitialDisplayed: ");
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				if (hasListener()) {
					listener.onAdClosed();
				}
				// The shown ad is spent, so a new one is loaded for the next show().
				load();
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				// A failed load is not retried here; the next InterstitialFactory call sees
				// isLoaded() false and calls loadAds() again.
				loaded = false;
				Log.i("FacebookAdsInterstitial", "onError: " + adError.getErrorMessage());
				if (hasListener()) {
					listener.onAdFailed();
				}
			}

			@Override
			public void onAdLoaded(Ad ad) {
				loaded = true;
				if (hasListener()) {
					listener.onAdsLoaded();
				}
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		};

		// The listener is attached through this request's load config, so it only hears about this
		// ad instance.
		InterstitialAd.InterstitialLoadAdConfig loadAdConfig =
				FacebookInterstitial.this.interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build();
		FacebookInterstitial.this.interstitialAd.loadAd(loadAdConfig);
	}
}
