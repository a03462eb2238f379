// Stand-in for the Pangle SDK's public interface com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd: not served; the native ad a PAGNativeAdLoadListener receives.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAd {
}
