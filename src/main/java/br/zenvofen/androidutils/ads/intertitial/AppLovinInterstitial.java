/*
 * Wraps an AppLovin MAX interstitial behind InterstitialAds. loadAds only starts SDK
 * initialization, and MultiCallbackListener.onSdkInitialized then calls loadAd. loadAd creates the
 * ad, attaches a listener and requests the first load. After the ad is hidden or fails to display,
 * the listener reloads the same ad object. loaded tracks whether an ad is ready, and the listener
 * is told of each load, close and failure.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class AppLovinInterstitial implements InterstitialAds {
    public MaxInterstitialAd ad;
    public final Activity activity;
    public final AdsConfig config;
    public static AppLovinInterstitial instance;
    public boolean loaded;
    public InterstitialListener listener;
    public boolean needsLoad = true;

    public AppLovinInterstitial(Activity activity, AdsConfig adsConfig) {
        this.activity = activity;
        this.config = adsConfig;
    }

    public static boolean hasListener(AppLovinInterstitial appLovinInterstitial) {
        return appLovinInterstitial.listener != null;
    }

    @Override
    public final void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public final void loadAds() {
        // Until AppLovin reports initialization, ad stays null and show() reports a close.
        AdsInitializer.initAppLovin(this.activity, new MultiCallbackListener(this));
    }

    @Override
    public final void show() {
        // Checks isReady as well as null, because the ad object persists between loads even when
        // nothing is loaded. Otherwise it reports onAdClosed at once so callers can continue.
        if (this.ad != null && this.ad.isReady()) {
            this.ad.showAd();
            return;
        }
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    /**
     * Each call builds a new MaxInterstitialAd and replaces the previous one. Later reloads reuse
     * this object through ad.loadAd().
     */
    public final void loadAd() {
        // Requires config.adSettings to be set; the unit id comes from its interstitialUnitId
        // field.
        this.ad = new MaxInterstitialAd(this.config.adSettings.interstitialUnitId, this.activity);
        this.ad.setListener(new MaxAdListener() {
            @Override public void onAdClicked(MaxAd maxAd) {
            }

            // loaded is set before the listener is notified, so isLoaded() is already true inside
            // onAdsLoaded.
            @Override public void onAdLoaded(MaxAd maxAd) {
                AppLovinInterstitial.this.loaded = true;
                if (AppLovinInterstitial.hasListener(AppLovinInterstitial.this)) {
                    AppLovinInterstitial.this.listener.onAdsLoaded();
                }
                AppLovinInterstitial.this.needsLoad = false;
            }

            @Override public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override public void onAdHidden(MaxAd maxAd) {
                if (AppLovinInterstitial.hasListener(AppLovinInterstitial.this)) {
                    AppLovinInterstitial.this.listener.onAdClosed();
                }
                // The shown ad is spent until the next one loads
                AppLovinInterstitial.this.loaded = false;
                AppLovinInterstitial.this.ad.loadAd();
            }

            // A failed load is not retried here. loaded stays false until a later load succeeds.
            @Override public void onAdLoadFailed(String adUnitId, MaxError maxError) {
                AppLovinInterstitial.this.loaded = false;
                if (AppLovinInterstitial.hasListener(AppLovinInterstitial.this)) {
                    AppLovinInterstitial.this.listener.onAdFailed();
                }
            }

            @Override
            public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                if (AppLovinInterstitial.hasListener(AppLovinInterstitial.this)) {
                    AppLovinInterstitial.this.listener.onAdFailed();
                }
                // After a failed display the listener gets onAdFailed rather than onAdClosed, and
                // the same ad object is reloaded.
                AppLovinInterstitial.this.ad.loadAd();
            }
        });
        this.ad.loadAd();
    }
}
