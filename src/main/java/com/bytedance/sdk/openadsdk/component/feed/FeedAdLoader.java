/*
 * Process-wide entry point that starts a feed ad request through the core ad hub and routes each
 * result to a new FeedAdLoadCallback.
 */
package com.bytedance.sdk.openadsdk.component.feed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.common.AdLoadListener;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.AdEventHub;
import com.bytedance.sdk.openadsdk.core.DefaultAdLoader;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadRequest;
import com.bytedance.sdk.openadsdk.utils.TimeTracker;

public final class FeedAdLoader {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile FeedAdLoader instance;
    public final AdEventHub adManager = AdCoreManager.getAdEventHub();

    public static FeedAdLoader getInstance() {
        if (instance == null) {
            synchronized (FeedAdLoader.class) {
                if (instance == null) {
                    instance = new FeedAdLoader();
                }
            }
        }
        return instance;
    }

    public void loadFeedAd(Context context, AdSlot slot, AdLoadListener listener) {
        // The tracker starts before the request so the reported duration covers the whole load;
        // the hub must be a DefaultAdLoader or the cast throws.
        final TimeTracker tracker = TimeTracker.start();
        // 5 is the feed slot type
        ((DefaultAdLoader) adManager).loadAd(slot, new AdLoadRequest(), 5, new FeedAdLoadCallback(
            listener, context, slot, tracker
        ));
    }
}
