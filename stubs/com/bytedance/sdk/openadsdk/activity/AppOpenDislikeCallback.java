// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.activity.AppOpenDislikeCallback: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.activity;

public class AppOpenDislikeCallback {
    public AppOpenDislikeCallback(TTAppOpenAdActivity activity) {
    }
}
