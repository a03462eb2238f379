/*
 * Owns one priority queue of log events and the worker thread that drains it, plus a shared
 * dispatcher instance and a shared stats object. startWorker and stopWorker are synchronized on
 * the dispatcher, so a start and a stop never interleave. Each new worker is given the same queue,
 * so events already queued outlast a restart.
 */
package com.bytedance.sdk.component.executor;

import android.os.Handler;

import com.bytedance.sdk.component.executor.stats.QueueStats;
import com.bytedance.sdk.component.adlog.core.dispatch.worker.LogWorkerThread;
import com.bytedance.sdk.component.adlog.core.model.LogEvent;
import com.bytedance.sdk.component.utils.common.log.SdkLogger;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class LogDispatcher {
    public static final LogDispatcher instance = new LogDispatcher();
    public static final QueueStats stats = new QueueStats();
    public final TaskComparator comparator;
    public final PriorityBlockingQueue<LogEvent> queue;
    public volatile boolean paused;
    public volatile boolean stopRequested;
    public LogWorkerThread worker;
    public Handler handler;

    public LogDispatcher() {
        comparator = new TaskComparator();
        // The queue is unbounded; 8 is only its starting capacity, and TaskComparator decides
        // which event comes out first.
        queue = new PriorityBlockingQueue<>(8, comparator);
        paused = false;
        stopRequested = false;
    }

    public static final long startTimeMillis;

    static {
        new AtomicInteger(0);
        startTimeMillis = System.currentTimeMillis();
    }

    public final synchronized void stopWorker() {
        if (worker != null && worker.isAlive()) {
            if (handler != null) {
                // Passing null removes every pending callback and message on the handler before
                // the worker is stopped.
                handler.removeCallbacksAndMessages(null);
            }
            worker.running = false;
            worker.quitSafely();
            // Clearing the field lets the next startWorker build a fresh thread.
            worker = null;
        }
    }

    public final synchronized void startWorker() {
        try {
            if (worker == null || !worker.isAlive()) {
                SdkLogger.log("restart Log");
                worker = new LogWorkerThread(queue);
                worker.start();
            }
        } catch (Throwable e) {
            // If start throws, worker holds a thread that is not alive, so the next startWorker
            // call tries again.
            SdkLogger.log(e.getMessage());
        }
    }
}
