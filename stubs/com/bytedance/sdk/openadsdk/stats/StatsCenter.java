// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.stats.StatsCenter: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.stats;

public class StatsCenter {
    public static StatsCenter getInstance() {
        return new StatsCenter();
    }

    public void record(String event, long time) {
    }
}
