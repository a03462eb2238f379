// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdClickParams: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

public class AdClickParams {
    public int viewFlags;
    public int clickType;
    public Object extras;

    public static class ClickRegion {
    }
}
