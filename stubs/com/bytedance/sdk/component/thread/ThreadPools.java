// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.thread.ThreadPools: not served; only the members this project calls.
package com.bytedance.sdk.component.thread;

import java.util.concurrent.ExecutorService;

public class ThreadPools {
    public static ExecutorService highPriorityExecutor;
    public static ExecutorService backgroundExecutor;

    public static ExecutorService getDefaultExecutor() {
        return null;
    }

    public static void submit(PriorityTask task, int type) {
    }

    public static void initHighPriorityExecutor(int size) {
    }

    public static void initBackgroundExecutor() {
    }
}
