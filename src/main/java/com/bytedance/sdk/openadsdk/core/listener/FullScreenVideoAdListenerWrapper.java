/*
 * Wraps a full-screen video ad listener so that its three callbacks (error, load and cached) are
 * forwarded through DynamicHelper.runOnMainThread. Each one returns early when the wrapped
 * listener is null, and a null error message becomes "Unknown exception."
 */
package com.bytedance.sdk.openadsdk.core.listener;

import com.bytedance.sdk.component.adexpress.dynamic.util.DynamicHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenVideoAdListenerWrapper implements TTAdNative.FullScreenVideoAdListener {

    public final TTAdNative.FullScreenVideoAdListener listener;

    public FullScreenVideoAdListenerWrapper(TTAdNative.FullScreenVideoAdListener _listener) {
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

        // Final copy of the possibly replaced message, which the anonymous Runnable needs in order
        // to capture it.
        final String finalMessage = message;
        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onError(code, finalMessage);
            }
        });
    }

    @Override
    public final void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
        if (listener == null) {
            return;
        }

        // The ad object is forwarded unchanged; only the hand-off through DynamicHelper is added.
        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onFullScreenVideoAdLoad(ad);
            }
        });
    }

    @Override
    public final void onFullScreenVideoCached() {
        // The cached callback carries no data, so only the null-listener check applies.
        if (listener == null) {
            return;
        }

        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onFullScreenVideoCached();
            }
        });
    }
}
