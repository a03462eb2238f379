// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.activity.AppOpenCountdownListener: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

import com.bytedance.sdk.openadsdk.component.skip.CountdownCallback;

public class AppOpenCountdownListener implements CountdownCallback {
    public TTAppOpenAdActivity activity;
}
