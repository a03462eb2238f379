// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.playable.PlayablePage: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.playable;

import java.util.Timer;
import org.json.JSONObject;

public class PlayablePage {
    public JsEvents jsEvents;
    public JSONObject pageJson;
    public Timer timer;

    public void reportEvent(String event, JSONObject data) {
    }

    public static class JsEvents {
        public void flush() {
        }
    }
}
