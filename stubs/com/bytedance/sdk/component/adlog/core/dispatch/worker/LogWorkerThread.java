// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.adlog.core.dispatch.worker.LogWorkerThread: not served; only the members this project calls.
package com.bytedance.sdk.component.adlog.core.dispatch.worker;

import android.os.HandlerThread;
import com.bytedance.sdk.component.adlog.core.model.LogEvent;
import java.util.concurrent.PriorityBlockingQueue;

public class LogWorkerThread extends HandlerThread {
    public volatile boolean running = true;

    public LogWorkerThread(PriorityBlockingQueue<LogEvent> queue) {
        super("LogWorkerThread");
    }
}
