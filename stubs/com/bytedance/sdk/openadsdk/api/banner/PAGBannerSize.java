// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize (open API; not served).
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_320_H_50 = new PAGBannerSize(320, 50);

    public PAGBannerSize(int width, int height) {
    }
}
