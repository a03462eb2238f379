// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.component.feed.FeedAdWrapper: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.component.feed;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.ads.nativead.NativeAdImpl;

public class FeedAdWrapper implements TTFeedAd {
    public FeedAdWrapper(NativeAdImpl ad) {
    }
}
