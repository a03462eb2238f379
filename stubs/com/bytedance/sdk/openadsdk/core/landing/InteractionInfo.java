// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.landing.InteractionInfo: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.landing;

import org.json.JSONObject;

public class InteractionInfo {
    public JSONObject toJson() {
        return new JSONObject();
    }
}
