// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener (open API; not served).
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd bannerAd);

    void onError(int code, String message);
}
