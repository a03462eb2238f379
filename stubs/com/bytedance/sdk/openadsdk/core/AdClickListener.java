// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdClickListener: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

public class AdClickListener {
    public static class ClickRegion {
    }
}
