/*
 * Wraps a native express ad listener. When one is set, load results and errors are forwarded
 * through DynamicHelper.runOnMainThread, and a null error message is replaced with "Unknown
 * exception."; without one, every callback does nothing.
 */
package com.bytedance.sdk.openadsdk.core.listener;

import com.bytedance.sdk.component.adexpress.dynamic.util.DynamicHelper;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class NativeExpressAdListenerWrapper implements TTAdNative.NativeExpressAdListener {

    public final TTAdNative.NativeExpressAdListener listener;

    public NativeExpressAdListenerWrapper(TTAdNative.NativeExpressAdListener _listener) {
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

        // Copied into a final local because message is reassigned above, and the anonymous
        // Runnable can only capture effectively final variables.
        final String finalMessage = message;
        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                listener.onError(code, finalMessage);
            }
        });
    }

    @Override
    public final void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads) {
        if (listener == null) {
            return;
        }

        DynamicHelper.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                // The list is forwarded as the same reference, not copied.
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }
}
