// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdStats: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public class AdStats {
    public static void recordShow(AdMaterial material) {
    }

    public static void recordAction(AdMaterial material) {
    }
}
