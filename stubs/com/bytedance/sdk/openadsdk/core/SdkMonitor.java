// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.SdkMonitor: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import com.bytedance.sdk.openadsdk.core.monitor.MonitorClient;

public class SdkMonitor {
    public static MonitorClient monitor;

    public static class Holder {
        public static SdkMonitor instance;
    }
}
