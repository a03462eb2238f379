// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.monitor.MonitorClient: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.monitor;

public class MonitorClient {
    public Reporter reporter;

    public boolean isReady() {
        return false;
    }

    public void prepare() {
    }

    public interface Reporter {
        void report(String event);
    }
}
