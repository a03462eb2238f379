// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener (open API; not served).
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem rewardItem);

    void onUserEarnedRewardFail(int code, String message);
}
