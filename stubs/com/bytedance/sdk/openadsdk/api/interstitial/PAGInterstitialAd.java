// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd (open API; not served): a load fills
// at once; a show reports shown, then dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

public abstract class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener interactionListener;

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        listener.onAdLoaded(new PAGInterstitialAd() {
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void show(Activity activity) {
        PAGInterstitialAdInteractionListener listener = interactionListener;
        if (listener != null) {
            listener.onAdShowed();
            listener.onAdDismissed();
        }
    }
}
