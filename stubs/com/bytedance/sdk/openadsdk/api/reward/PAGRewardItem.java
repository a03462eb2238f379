// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem (open API; not served); the code reads none of
// its members.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
    public PAGRewardItem(int rewardAmount, String rewardName) {
    }
}
