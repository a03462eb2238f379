// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest (open API; not served).
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardedRequest {
}
