// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.ads.nativead.NativeAdImpl: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.ads.nativead;

import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public class NativeAdImpl implements PAGNativeAd {
    public NativeAdImpl(Context context, AdMaterial material, AdSlot slot) {
    }
}
