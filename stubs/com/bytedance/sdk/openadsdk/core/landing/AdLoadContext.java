// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.landing.AdLoadContext: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.landing;

import java.util.List;

public class AdLoadContext {
    public int resultCode;
    public List<Object> codes;

    public static void report(AdLoadContext context) {
    }
}
