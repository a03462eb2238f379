// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.utils.TimeTracker: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.utils;

public class TimeTracker {
    public static TimeTracker start() {
        return new TimeTracker();
    }

    public long getElapsedTime() {
        return 0;
    }

    public Object getLog() {
        return null;
    }
}
