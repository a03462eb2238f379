package br.zenvofen.androidutils.ads.intertitial;

import android.app.Activity;

import br.zenvofen.androidutils.ads.entities.AdsConfig;

public final class AdMobInterstitial implements InterstitialAds {
    public static AdMobInterstitial instance;
    public final android.support.v4.media.b adListener = new android.support.v4.media.b() {
        @Override
        public final void C(com.google.android.gms.ads.a error) {
            if (AdMobInterstitial.hasListener(AdMobInterstitial.this)) {
                AdMobInterstitial.this.listener.onAdFailed();
            }
            AdMobInterstitial.this.loadAd();
        }

        @Override
        public final void A() {
            if (AdMobInterstitial.hasListener(AdMobInterstitial.this)) {
                AdMobInterstitial.this.listener.onAdClosed();
            }
            AdMobInterstitial.this.loadAd();
        }

        @Override
        public final void E() {
            AdMobInterstitial.this.interstitialAd = null;
        }
    };
    public final Activity activity;
    public final AdsConfig config;
    public com.google.android.gms.ads.interstitial.a interstitialAd;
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
    public final void setListener2(InterstitialListener listener) {
        this.listener = listener;
    }

    @Override
    public final void show2() {
        if (this.interstitialAd != null) {
            this.interstitialAd.b(this.adListener);
            this.interstitialAd.d(this.activity);
            return;
        }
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
        loadAd();
    }

    public final void loadAd() {
        com.google.android.gms.ads.e adRequest = new com.google.android.gms.ads.e(new com.google.android.gms.ads.e.a());
        com.google.android.gms.ads.interstitial.a.a(this.activity, (String) this.config.request.second, adRequest,
                new com.google.android.gms.ads.interstitial.b() {
            @Override
            public final void B(com.google.android.gms.ads.j loadAdError) {
                AdMobInterstitial.this.interstitialAd = null;
                if (AdMobInterstitial.this.listener != null) {
                    AdMobInterstitial.this.listener.onAdFailed();
                }
            }

            @Override
            public final void D(Object obj) {
                com.google.android.gms.ads.interstitial.a interstitialAd = (com.google.android.gms.ads.interstitial.a) obj;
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
