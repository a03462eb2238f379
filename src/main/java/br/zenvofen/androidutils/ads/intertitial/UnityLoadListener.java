/*
 * Receives Unity Ads load results for one UnityInterstitial and writes them straight into the
 * owner's public fields, then notifies its listener if one is set.
 */
package br.zenvofen.androidutils.ads.intertitial;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityLoadListener implements IUnityAdsLoadListener {

    public UnityLoadListener(UnityInterstitial owner) {
        this.owner = owner;
    }

    public final UnityInterstitial owner;

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        // loaded is set before the listener is told, so isLoaded() inside onAdsLoaded is true.
        owner.firstRequest = false;
        owner.loaded = true;
        if (UnityInterstitial.hasListener(owner)) {
            owner.listener.onAdsLoaded();
        }
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        // On failure the listener hears onAdFailed before loaded is cleared, so during that call
        // isLoaded() still returns the old value.
        if (UnityInterstitial.hasListener(owner)) {
            owner.listener.onAdFailed();
        }
        owner.loaded = false;
    }
}
