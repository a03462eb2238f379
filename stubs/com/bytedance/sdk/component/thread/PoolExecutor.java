// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.thread.PoolExecutor: not served; only the members this project calls.
package com.bytedance.sdk.component.thread;

public class PoolExecutor {
    public void execute(Runnable task) {
    }
}
