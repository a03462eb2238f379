// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener (open API; not served).
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd rewardedAd);

    void onError(int code, String message);
}
