// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd (open API; not served): a load fills at once
// with an empty view.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public abstract class PAGBannerAd {
    private View bannerView;

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        listener.onAdLoaded(new PAGBannerAd() {
        });
    }

    public View getBannerView() {
        if (bannerView == null) {
            bannerView = new View(PAGSdk.context);
        }
        return bannerView;
    }
}
