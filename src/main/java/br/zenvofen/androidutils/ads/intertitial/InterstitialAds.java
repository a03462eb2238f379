/*
 * Common contract of the AdMob and AppLovin interstitial wrappers: start loading, show, query
 * readiness and receive events.
 */
package br.zenvofen.androidutils.ads.intertitial;

public interface InterstitialAds {
    boolean isLoaded();
    void loadAds();
    void setListener(InterstitialListener interstitialListener);

    void show();
}
