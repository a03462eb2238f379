// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.openadsdk.video.stats.VideoStats: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public interface VideoStats {
    void appendTo(JSONObject object);
}
