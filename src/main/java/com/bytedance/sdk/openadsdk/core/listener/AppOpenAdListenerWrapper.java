/*
 * Wraps an app-open ad listener so that callbacks tolerate a missing listener and reach it through
 * DynamicHelper.runOnMainThread. A null listener makes every callback a no-op, and a null error
 * message is replaced with "Unknown exception." before forwarding.
 */
package com.bytedance.sdk.openadsdk.core.listener;

import com.bytedance.sdk.component.adexpress.dynamic.util.DynamicHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppOpenAd;

public final class AppOpenAdListenerWrapper implements TTAdNative.AppOpenAdListener {


    public final TTAdNative.AppOpenAdListener listener;

    public AppOpenAdListenerWrapper(TTAdNative.AppOpenAdListener _listener) {
        super();
        this.listener = _listener;
    }

    @Override
    public final void onAppOpenAdLoaded(final TTAppOpenAd ad) {
        if (this.listener == null) {
            return;
        }

        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onAppOpenAdLoaded(ad);
            }
        });
    }

    @Override
    public final void onError(int code, String message) {
        if (this.listener == null) {
            return;
        }

        if (message == null) {
            message = "Unknown exception.";
        }

        // The parameter is reassigned above, so the anonymous Runnable needs a final copy to
        // capture.
        final String finalMessage = message;
        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onError(code, finalMessage);
            }
        });
    }
}
