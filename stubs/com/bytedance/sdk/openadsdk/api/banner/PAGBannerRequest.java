// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest (open API; not served).
package com.bytedance.sdk.openadsdk.api.banner;

public class PAGBannerRequest {
    public PAGBannerRequest(PAGBannerSize bannerSize) {
    }
}
