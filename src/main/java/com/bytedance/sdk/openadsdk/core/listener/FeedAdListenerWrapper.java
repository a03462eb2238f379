/*
 * Wraps a feed ad listener: each callback returns early when no listener is set and otherwise
 * forwards through DynamicHelper.runOnMainThread. A null error message is replaced with "Unknown
 * exception."
 */
package com.bytedance.sdk.openadsdk.core.listener;

import com.bytedance.sdk.component.adexpress.dynamic.util.DynamicHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

public final class FeedAdListenerWrapper implements TTAdNative.FeedAdListener {

    /**
     * Not final, so a posted Runnable reads whatever listener the field holds at the moment it
     * runs.
     */
    public TTAdNative.FeedAdListener listener;

    public FeedAdListenerWrapper(TTAdNative.FeedAdListener _listener) {
        super();
        this.listener = _listener;
    }

    @Override
    public final void onError(int code, String message) {
        if (listener == null) {
            return;
        }

        if (message == null) {
            message = "Unknown exception.";
        }

        final String finalMessage = message;
        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onError(code, finalMessage);
            }
        });
    }

    @Override
    public final void onFeedAdLoad(final List<TTFeedAd> ads) {
        if (listener == null) {
            return;
        }

        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Forwards the same list reference that was passed in.
                listener.onFeedAdLoad(ads);
            }
        });
    }
}
