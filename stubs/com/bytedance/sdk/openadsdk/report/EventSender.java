// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.report.EventSender: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.report;

public class EventSender {
}
