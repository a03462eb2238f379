/*
 * Wraps a Google Mobile Ads interstitial behind InterstitialAds. loadAds starts SDK initialization
 * and immediately requests an ad. The load callback stores the ad and sets loaded. show() attaches
 * adListener and presents the ad, or reports a close straight away when no ad is held. adListener
 * clears the ad once it is on screen and requests a new one after dismissal or a failed show, so
 * each shown ad is replaced by the next load.
 */
package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;

import br.zenvofen.androidutils.ads.AdsInitializer;
import br.zenvofen.androidutils.ads.entities.AdsConfig;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdMobInterstitial implements InterstitialAds {
    public static AdMobInterstitial instance;
    /**
     * Attached to each ad just before it is shown. It forwards close and failure events and starts
     * the next load.
     */
    public final FullScreenContentCallback adListener = new FullScreenContentCallback() {
        @Override
        public final void onAdFailedToShowFullScreenContent(AdError error) {
            if (AdMobInterstitial.hasListener(AdMobInterstitial.this)) {
                AdMobInterstitial.this.listener.onAdFailed();
            }
            // Requests a replacement ad whether or not a listener is set.
            AdMobInterstitial.this.loadAd();
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            if (AdMobInterstitial.hasListener(AdMobInterstitial.this)) {
                AdMobInterstitial.this.listener.onAdClosed();
            }
            AdMobInterstitial.this.loadAd();
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            // Dropping the ad as soon as it appears stops show() from presenting the same ad
            // object again. Until the next load completes, show() reports onAdClosed instead.
            AdMobInterstitial.this.interstitialAd = null;
            AdMobInterstitial.this.loaded = false;
        }
    };
    public final Activity activity;
    public final AdsConfig config;
    public InterstitialAd interstitialAd;
    public boolean loaded;
    public InterstitialListener listener;
    public boolean needsLoad = true;

    public AdMobInterstitial(Activity activity, AdsConfig config) {
        this.activity = activity;
        this.config = config;
    }

    public static boolean hasListener(AdMobInterstitial adMobInterstitial) {
        return adMobInterstitial.listener != null;
    }

    @Override
    public final void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public final void show() {
        // Re-attaches adListener on every show because each load delivers a new InterstitialAd
        // object.
        if (this.interstitialAd != null) {
            this.interstitialAd.setFullScreenContentCallback(this.adListener);
            this.interstitialAd.show(this.activity);
            return;
        }
        // With no ad held, callers waiting on onAdClosed continue at once instead of waiting on an
        // ad that is absent.
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public final boolean isLoaded() {
        return this.loaded;
    }

    @Override
    public final void loadAds() {
        // AdsInitListener ignores the initialization result, and loadAd runs right away without
        // waiting for initialization to finish.
        AdsInitializer.initAdMob(this.activity, AdsInitListener.INSTANCE);
        loadAd();
    }

    public final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id is config.request.second cast to String. request must be set and must
        // carry a String in second, or this line throws.
        InterstitialAd.load(this.activity, (String) this.config.request.second, adRequest,
                new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Load failures are not retried here, so show() keeps reporting a close until
                // another load succeeds.
                AdMobInterstitial.this.interstitialAd = null;
                AdMobInterstitial.this.loaded = false;
                if (AdMobInterstitial.this.listener != null) {
                    AdMobInterstitial.this.listener.onAdFailed();
                }
            }

            @Override
            public final void onAdLoaded(InterstitialAd interstitialAd) {
                // The listener hears onAdsLoaded before loaded becomes true, so calling isLoaded()
                // inside that callback still returns false.
                AdMobInterstitial.this.interstitialAd = interstitialAd;
                if (AdMobInterstitial.this.listener != null) {
                    AdMobInterstitial.this.listener.onAdsLoaded();
                }
                AdMobInterstitial.this.needsLoad = false;
                AdMobInterstitial.this.loaded = true;
            }
        });
    }
}
