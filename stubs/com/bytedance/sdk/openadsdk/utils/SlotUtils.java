// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.utils.SlotUtils: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.utils;

public class SlotUtils {
    public static String getSlotTag(int slotType) {
        return null;
    }
}
