// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.playable.PlayableBridge: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.playable;

import org.json.JSONObject;

public class PlayableBridge {
    public static PlayablePage getPage(PlayableBridge bridge) {
        return null;
    }

    public interface BridgeHandler {
        JSONObject handle(JSONObject json) throws Throwable;
    }
}
