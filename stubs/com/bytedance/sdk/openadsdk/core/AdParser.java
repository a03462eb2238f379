// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.AdParser: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import org.json.JSONObject;

public class AdParser {
    public static AdMaterial parse(JSONObject json, Object slot, Object extra) {
        return null;
    }
}
