/*
 * Renames the given event to reg_creative and returns it only when shouldReportCreative, called
 * with the event's key and state 1, says the key was never stored or was last stored with state 0.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

import java.util.Objects;

public final class RegCreativeTask implements ReportTask {
    public final ReportEvent event;
    public final EventReporter reporter;

    public RegCreativeTask(EventReporter eventReporter, ReportEvent reportEvent) {
        this.reporter = eventReporter;
        this.event = reportEvent;
    }

    @Override
    public final ReportEvent call() throws Exception {
        Objects.requireNonNull(this.reporter);
        if (this.event != null && EventReporter.shouldReportCreative(this.reporter, this.event.key, 1)) {
            ReportEvent reportEvent = this.event;
            reportEvent.eventName = "reg_creative";
            return reportEvent;
        }
        // A null event or an unchanged state yields null.
        return null;
    }
}
