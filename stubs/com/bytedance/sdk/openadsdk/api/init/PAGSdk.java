// Stand-in for Pangle's com.bytedance.sdk.openadsdk.api.init.PAGSdk (open API; not served): initialisation succeeds.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public final class PAGSdk {
    /** Stand-in only: the context the banner stand-in builds its empty view with. */
    public static Context context;

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (callback != null) {
            callback.success();
        }
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }
}
