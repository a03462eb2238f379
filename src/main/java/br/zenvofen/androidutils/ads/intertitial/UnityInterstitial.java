/*
 * Shows Unity Ads interstitials for the placement in config.callbacks.callerElement. loadAds
 * starts the SDK through AdsInitializer.initUnity with initListener, whose completion issues the
 * first UnityAds.load. UnityLoadListener then sets loaded and notifies the InterstitialListener.
 * show() hands the placement to UnityAds.show with a single reused show listener, which on
 * completion reports onAdClosed, clears loaded and loads again.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitial implements InterstitialAds {

	public final Context context;
	public final AdsConfig config;

	public boolean firstRequest = true;

	@Nullable
	public static UnityInterstitial instance;

	@Override
	public void setListener(InterstitialListener listener) {
		this.listener = listener;
	}

	public InterstitialListener listener;

	@Override
	public boolean isLoaded() {
		return loaded;
	}

	public boolean loaded;

	public UnityInterstitial(Context context, AdsConfig config) {
		this.context = context;
		this.config = config;
	}

	@Override
	public void loadAds() {
		// config.callbacks.message and config.enabled are passed through as they stand; the init
		// result arrives in initListener.
		AdsInitializer.initUnity(context, (String) config.callbacks.message, config.enabled, initListener);
	}

	@Override
	public void show() {

		// Built on the first show() and reused after that; it reads the listener field at callback
		// time, so a later setListener still takes effect.
		if (showListener == null) {
			showListener = new IUnityAdsShowListener() {
				@Override
				public void onUnityAdsShowStart(String placementId) {
				}

				@Override
				public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
					// On completion the listener gets onAdClosed, and the spent ad is no longer
					// loaded. A fresh load for the same placement follows.
					if (hasListener(UnityInterstitial.this)) {
						listener.onAdClosed();
					}
					loaded = false;
					UnityAds.load((String) config.callbacks.callerElement, new UnityLoadListener(UnityInterstitial.this));
				}

				@Override
				public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
					if (hasListener(UnityInterstitial.this)) {
						listener.onAdFailed();
					}
				}

				@Override
				public void onUnityAdsShowClick(String placementId) {
				}
			};
		}
		// loaded is not checked here; if no ad is ready the SDK reports through
		// onUnityAdsShowFailure, which becomes onAdFailed. context must be an Activity, or this
		// cast throws ClassCastException.
		UnityAds.show((Activity) UnityInterstitial.this.context, (String) config.callbacks.callerElement, showListener);
	}

	public static boolean hasListener(UnityInterstitial unityInterstitial) {
		return unityInterstitial.listener != null;
	}

	public IUnityAdsShowListener showListener;

	/**
	 * Created along with the object but only called after the SDK initializes, by which time the
	 * constructor has set config.
	 */
	public final IUnityAdsInitializationListener initListener = new IUnityAdsInitializationListener() {
		@Override
		public void onInitializationComplete() {
			UnityAds.load((String) config.callbacks.callerElement, new UnityLoadListener(UnityInterstitial.this));
		}

		@Override
		public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
			// No load is issued after a failed init, so isLoaded() stays false and the next
			// InterstitialFactory call retries loadAds().
			if (hasListener(UnityInterstitial.this)) {
				listener.onAdFailed();
			}
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}
	};
}
