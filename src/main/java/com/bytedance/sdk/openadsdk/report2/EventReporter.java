/*
 * Central entry point for report events. Callers share one lazily created instance, and each
 * method wraps an event or a measurement in a ReportTask and hands it to the event logger from
 * SdkCore. Generic logging and method timings go through enqueue, while render and icon-error
 * events go through dispatch. shouldReportCreative keeps per-key state in PrefsStore, so the
 * creative tasks report a key the first time and then only when its state changes. getFileSize is
 * the recursive size helper that DiskUsageTask uses.
 */
package com.bytedance.sdk.openadsdk.report2;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.util.DynamicHelper;
import com.bytedance.sdk.openadsdk.core.PrefsStore;
import com.bytedance.sdk.openadsdk.core.SdkCore;
import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import java.io.File;
import java.util.Objects;

import org.json.JSONObject;

public final class EventReporter {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile EventReporter instance;

    public static EventReporter getInstance() {
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter();
                }
            }
        }
        return instance;
    }

    public final void submitTask(ReportTask eventTask) {
        SdkCore.getEventLogger().enqueue(eventTask);
    }

    /**
     * Events with an empty name or empty data are dropped silently, and any error while building
     * or queuing is printed, not rethrown, so callers never see a failure.
     */
    public static void log(String eventName, String eventData) {
        try {
            if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventData)) {
                final ReportEvent reportEvent = new ReportEvent<>();
                reportEvent.eventName = eventName;
                reportEvent.eventData = eventData;
                SdkCore.getEventLogger().enqueue(new ReportTask() {
                    @Override
                    public final ReportEvent call() throws Exception {
                        return reportEvent;
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Bit 2 marks a stored state, bit 1 holds the last reported state; report only when it changes.
    public static boolean shouldReportCreative(EventReporter reporter, String key, int state) {
        Objects.requireNonNull(reporter);
        PrefsStore SP = PrefsStore.getInstance(SdkCore.getContext());
        // For example, with state 1: a stored 0 has bit 2 clear, so it reports and stores 3; a
        // second call with 1 reads 3, the low bit matches, and nothing is reported; a later call
        // with 0 differs, reports, and stores 2.
        int oldValue = SP.getInt(key, 0);
        // Only the low bit is compared, so state must be 0 or 1.
        boolean reportCreative = (oldValue & 2) == 0 || (oldValue & 1) != state;
        if (reportCreative) {
            SP.putInt(key, state + 2);
        }
        return reportCreative;
    }

    public final void reportMethodTime(String methodName, long startTime) {
        // Timings taken on the main thread are skipped; startTime must come from
        // System.currentTimeMillis for the elapsed cost to mean milliseconds.
        if (DynamicHelper.isMainThread()) {
            return;
        }
        SdkCore.getEventLogger().enqueue(new MethodTimeEventTask(System.currentTimeMillis() - startTime, methodName));
    }

    public final void logJson(String eventName, JSONObject json) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        ReportEvent reportEvent = new ReportEvent<>();
        reportEvent.eventName = eventName;
        reportEvent.eventData = json.toString();
        SdkCore.getEventLogger().enqueue(new LogEventTask(reportEvent));
    }

    public final void reportRender(ReportEvent reportEvent) {
        // Overwrites any name the caller set and stamps the time in whole seconds, so 12345 ms
        // becomes 12.
        reportEvent.eventName = "express_ad_render";
        reportEvent.timestamp = System.currentTimeMillis() / 1000;
        SdkCore.getEventLogger().dispatch(new RenderEventTask(reportEvent));
    }

    public final void reportIconError(ReportEvent reportEvent) {
        if (reportEvent == null) {
            return;
        }
        // The caller's event name is replaced, and a null event is ignored above.
        reportEvent.eventName = "load_icon_error";
        SdkCore.getEventLogger().dispatch(new IconErrorEventTask(reportEvent));
    }

    public static long getFileSize(File file) {
        // A plain file gives its length; anything else is treated as a directory and summed
        // recursively. A path that can't be listed counts as empty.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children == null) return 0;
        for (File child : children) {
            size += getFileSize(child);
        }
        return size;
    }
}
