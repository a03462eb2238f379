// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.thread.StatsCallback: not served; only the members this project calls.
package com.bytedance.sdk.component.thread;

public interface StatsCallback {
    Object getStats();
}
