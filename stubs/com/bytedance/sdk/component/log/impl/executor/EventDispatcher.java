// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.log.impl.executor.EventDispatcher: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.executor;

import com.bytedance.sdk.component.log.impl.event.LogEvent;
import java.util.concurrent.atomic.AtomicLong;

public class EventDispatcher {
    public static final EventDispatcher instance = new EventDispatcher();
    public static final Stats stats = new Stats();

    public Worker worker;

    public void startWorker() {
    }

    public void stopWorker() {
    }

    public static class Stats {
        public final AtomicLong eventCount = new AtomicLong();
    }

    public static class Worker {
        public void enqueue(LogEvent event, boolean now) {
        }

        public void signal(int what) {
        }
    }
}
