/*
 * Carries the event built by EventReporter.logJson and returns it unchanged, with its name and
 * JSON data already set.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

public final class LogEventTask implements ReportTask {
    public final ReportEvent event;

    public LogEventTask(ReportEvent reportEvent) {
        this.event = reportEvent;
    }

    @Override
    public final ReportEvent call() throws Exception {
        return this.event;
    }
}
