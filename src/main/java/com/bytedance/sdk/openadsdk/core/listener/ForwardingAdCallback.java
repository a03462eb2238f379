/*
 * Relays AdEventHub callbacks to another AdCallback when one is given. Errors go straight through
 * on the calling thread with the message unchanged, while load results are handed to
 * DynamicHelper.runOnMainThread.
 */
package com.bytedance.sdk.openadsdk.core.listener;

import com.bytedance.sdk.component.adexpress.dynamic.util.DynamicHelper;
import com.bytedance.sdk.openadsdk.core.AdEventHub;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadContext;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadResult;

public final class ForwardingAdCallback implements AdEventHub.AdCallback {

    public final AdEventHub.AdCallback listener;

    public ForwardingAdCallback(final AdEventHub.AdCallback _listener) {
        this.listener = _listener;
    }

    @Override
    public final void onError(final int code, final String message) {
        // Read once into a local so that the null check and the call use the same reference.
        final AdEventHub.AdCallback listener = this.listener;
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public final void onAdLoad(final AdLoadResult result, final AdLoadContext context) {
        if (listener != null) {
            DynamicHelper.runOnMainThread(new Runnable() {
                @Override
                public final void run() {
                    listener.onAdLoad(result, context);
                }
            });
        }
    }
}
