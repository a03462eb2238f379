// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd (open API; not served): a load fills at once;
// a show reports shown, then the reward, then dismissed.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

public abstract class PAGRewardedAd {
    private PAGRewardedAdInteractionListener interactionListener;

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        listener.onAdLoaded(new PAGRewardedAd() {
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public void show(Activity activity) {
        PAGRewardedAdInteractionListener listener = interactionListener;
        if (listener != null) {
            listener.onAdShowed();
            listener.onUserEarnedReward(new PAGRewardItem(1, ""));
            listener.onAdDismissed();
        }
    }
}
