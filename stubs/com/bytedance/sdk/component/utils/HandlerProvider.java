// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.utils.HandlerProvider: not served; only the members this project calls.
package com.bytedance.sdk.component.utils;

import android.os.Handler;
import android.os.Looper;

public class HandlerProvider {
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
