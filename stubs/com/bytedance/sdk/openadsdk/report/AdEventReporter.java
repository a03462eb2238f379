// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.report.AdEventReporter: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report;

public class AdEventReporter {
    public static class EventSender {
        public static void send(Object event) {
        }
    }
}
