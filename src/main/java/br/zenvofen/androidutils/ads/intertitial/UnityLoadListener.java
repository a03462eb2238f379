package br.zenvofen.androidutils.ads.intertitial;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Load callback for UnityInterstitial that updates its owner's flags.
 */
public final class UnityLoadListener implements IUnityAdsLoadListener {

    public UnityLoadListener(UnityInterstitial owner) {
        this.owner = owner;
    }

    public final UnityInterstitial owner;

    @Override
    public void onUnityAdsAdLoaded(String s) {
        // The listener is told before loaded is set, so isLoaded() inside onAdsLoaded still
        // returns the earlier value.
        if (UnityInterstitial.hasListener(owner)) {
            owner.listener.onAdsLoaded();
        }
        owner.firstRequest = false;
        owner.loaded = true;
    }

    @Override
    public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
        if (UnityInterstitial.hasListener(owner)) {
            owner.listener.onAdFailed();
        }
        // A failed load leaves isLoaded() false.
        owner.loaded = false;
    }
}
