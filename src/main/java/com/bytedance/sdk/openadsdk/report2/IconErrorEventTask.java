/*
 * Carries the event built by EventReporter.reportIconError and returns it unchanged, already named
 * load_icon_error.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

public final class IconErrorEventTask implements ReportTask {
    public final ReportEvent event;

    public IconErrorEventTask(ReportEvent reportEvent) {
        this.event = reportEvent;
    }

    @Override
    public final ReportEvent call() throws Exception {
        return this.event;
    }
}
