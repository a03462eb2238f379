/*
 * Pairs an integer type code with the ad material it applies to.
 */
package com.bytedance.sdk.openadsdk.component.slot;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public final class AdSlotState {
    public int type;

    /**
     * 广告信息
     */
    public AdMaterial ad;

    public AdSlotState(int type, AdMaterial ad) {
        this.type = type;
        this.ad = ad;
    }
}
