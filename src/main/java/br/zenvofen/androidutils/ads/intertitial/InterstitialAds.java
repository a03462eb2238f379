package br.zenvofen.androidutils.ads.intertitial;

public interface InterstitialAds {
    boolean isLoaded();
    void loadAds();
    void setListener2(InterstitialListener interstitialListener);

    void show2();
}
