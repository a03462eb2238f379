package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import br.zenvofen.androidutils.ads.entities.AdsConfig;
import br.zenvofen.androidutils.ads.enums.AdsType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * Picks the interstitial network from config.priority. Each network class is built once per
 * activity and reused through its static instance, so later calls from that activity keep its
 * first config.
 */
public final class InterstitialFactory {

	@NonNull
	public static InterstitialAds createInterstitial(Activity activity, AdsConfig config) {

		InterstitialAds interstitialAds;

		int interstitialType = config.priority;

		// Random pick among the allowed networks
		if (interstitialType == 7) interstitialType = AdsType.parseAdsType(config.allowedIds[new Random().nextInt(config.allowedIds.length)]);

		// Rotates through the allowed networks, storing the index to use next time
		if (interstitialType == 8) {
			SharedPreferences sharedPreferences = activity.getSharedPreferences(InterstitialFactory.class.getName(), Context.MODE_PRIVATE);
			List<String> adsAvailable = new ArrayList<>(Arrays.asList(config.allowedIds));
			Log.i("AdsCountdownTimer", "adsAvailable: " + adsAvailable);
			int currentIndex = 0;
			int lastIndex = sharedPreferences.getInt("indexInterstitial", 0);

			try {
				// A stored index past the end is clamped to the last entry. For example, 5 stored
				// with 3 ids becomes 2.
				if (lastIndex > adsAvailable.size() - 1) lastIndex = adsAvailable.size() - 1;
				interstitialType = AdsType.parseAdsType(adsAvailable.get(lastIndex));
				// The next index is the slot after the chosen name. When that passes the end,
				// currentIndex stays 0, so with 3 ids the order is 0, 1, 2, 0.
				int nextIndex = adsAvailable.indexOf(AdsType.getAdsTypeName(interstitialType)) + 1;
				if (nextIndex < adsAvailable.size()) {
					currentIndex = nextIndex;
				}
			} catch (Exception e) {
				// Any failure, including an empty list, stores size - 1 for the next call.
				currentIndex = adsAvailable.size() - 1;
			}
			// apply() writes in the background, and the next call reads the advanced index.
			sharedPreferences.edit().putInt("indexInterstitial", currentIndex).apply();
		}

		switch (interstitialType) {
			case 1:
				if (AdMobInterstitial.instance == null || AdMobInterstitial.instance.activity != activity) AdMobInterstitial.instance = new AdMobInterstitial(activity, config);
				interstitialAds = AdMobInterstitial.instance;
				break;

			case 2:
				if (FacebookInterstitial.instance == null || FacebookInterstitial.instance.context != activity) FacebookInterstitial.instance = new FacebookInterstitial(activity, config);
				interstitialAds = FacebookInterstitial.instance;
				break;

			case 3:
				if (UnityInterstitial.instance == null || UnityInterstitial.instance.context != activity) UnityInterstitial.instance = new UnityInterstitial(activity, config);
				interstitialAds = UnityInterstitial.instance;
				break;

			case 4:
				if (AppLovinInterstitial.instance == null || AppLovinInterstitial.instance.activity != activity) AppLovinInterstitial.instance = new AppLovinInterstitial(activity, config);
				interstitialAds = AppLovinInterstitial.instance;
				break;

			case 5:
				if (PangleInterstitial.instance == null || PangleInterstitial.instance.activity != activity) PangleInterstitial.instance = new PangleInterstitial(activity, config);
				interstitialAds = PangleInterstitial.instance;
				break;

			// Unrecognised types fall back to EmptyInterstitial, so the result is never null.
			default:
				interstitialAds = new EmptyInterstitial(activity);
				break;
		}

		// An ad that is not loaded starts (or retries) its load here; the first load of a network
		// also starts its SDK.
		if (!interstitialAds.isLoaded()) interstitialAds.loadAds();

		Log.i("AdsCountdownTimer", "adsInterstitial: " + interstitialAds.getClass().getSimpleName());

		return interstitialAds;
	}


}
