// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdEventHub: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.landing.AdLoadContext;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadResult;

public class AdEventHub {
    public interface AdCallback {
        void onAdLoad(AdLoadResult result, AdLoadContext loadContext);

        void onError(int code, String message);
    }
}
