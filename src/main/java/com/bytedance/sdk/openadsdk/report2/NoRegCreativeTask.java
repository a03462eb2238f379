/*
 * Renames the given event to no_reg_creative and returns it only when shouldReportCreative, called
 * with the event's key and state 0, says the key was never stored or was last stored with state 1.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import java.util.Objects;

public final class NoRegCreativeTask implements ReportTask {
    public final ReportEvent event;
    public final EventReporter reporter;

    public NoRegCreativeTask(EventReporter eventReporter, ReportEvent reportEvent) {
        this.reporter = eventReporter;
        this.event = reportEvent;
    }

    @Override
    public final ReportEvent call() throws Exception {
        Objects.requireNonNull(this.reporter);
        if (this.event != null && EventReporter.shouldReportCreative(this.reporter, this.event.key, 0)) {
            ReportEvent reportEvent = this.event;
            reportEvent.eventName = "no_reg_creative";
            return reportEvent;
        }
        // A null event or an unchanged state yields null.
        return null;
    }
}
