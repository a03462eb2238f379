// Stand-in for the Pangle SDK's public class com.bytedance.sdk.openadsdk.AdSlot: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String getBidAdm() {
        return null;
    }

    public String getCodeId() {
        return null;
    }

    public int getDurationSlotType() {
        return 0;
    }
}
