// Stand-in for the Pangle SDK's public interface com.bytedance.sdk.openadsdk.TTAdNative: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Only the load listener callbacks are declared here, not the load methods of the SDK interface.
 */
public interface TTAdNative {
    interface AppOpenAdListener {
        void onError(int code, String message);

        void onAppOpenAdLoaded(TTAppOpenAd ad);
    }

    interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }
}
