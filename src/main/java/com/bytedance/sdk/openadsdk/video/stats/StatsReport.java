/*
 * Pairs one video stats payload with the ad material, event name and extra JSON it is reported
 * with.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

import org.json.JSONObject;

public final class StatsReport<T extends VideoStats> {
    public AdMaterial material;
    public String eventName;
    public T stats;
    public JSONObject extraJson;

    /**
     * Starts false for every new report; the constructor does not set it.
     */
    public boolean reported = false;

    public StatsReport(AdMaterial material, String eventName, JSONObject extraJson, T stats) {
        this.material = material;
        this.eventName = eventName;
        this.extraJson = extraJson;
        this.stats = stats;
    }
}
