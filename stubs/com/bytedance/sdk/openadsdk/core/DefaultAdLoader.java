// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.DefaultAdLoader: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadRequest;

public class DefaultAdLoader extends AdEventHub {
    public void loadAd(AdSlot slot, AdLoadRequest request, int type, AdEventHub.AdCallback callback) {
    }
}
