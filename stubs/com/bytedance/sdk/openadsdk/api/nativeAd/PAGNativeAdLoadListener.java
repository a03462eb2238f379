// Stand-in for the Pangle SDK's public interface com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);
}
