/*
 * Events the wrappers report. onAdClosed also fires when show() finds no ad ready.
 */
package br.zenvofen.androidutils.ads.intertitial;

public interface InterstitialListener {
    void onAdClosed();
    void onAdFailed();

    void onAdsLoaded();
}
