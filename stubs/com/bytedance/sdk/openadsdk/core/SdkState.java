// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.SdkState: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.os.Handler;
import android.os.Looper;

public class SdkState {
    public static boolean flag;
    public static final HandlerHolder handlerHolder = new HandlerHolder();

    public static class HandlerHolder {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }
}
