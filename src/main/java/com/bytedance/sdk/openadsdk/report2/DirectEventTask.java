/*
 * Wraps an already built report event and returns it unchanged when called, so a prepared event
 * can be passed wherever a report task is expected.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

public final class DirectEventTask implements ReportTask {
    public final ReportEvent event;

    public DirectEventTask(ReportEvent reportEvent) {
        this.event = reportEvent;
    }

    @Override
    public final ReportEvent call() throws Exception {
        return this.event;
    }
}
