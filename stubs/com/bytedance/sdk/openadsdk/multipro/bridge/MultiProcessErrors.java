// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.multipro.bridge.MultiProcessErrors: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.multipro.bridge;

import android.content.Context;
import com.bytedance.sdk.component.applog.IListenerEventManager;

public class MultiProcessErrors {
    public static IListenerEventManager create(Context context) {
        return null;
    }
}
