/*
 * Carries the event built by EventReporter.reportRender and returns it unchanged, already named
 * express_ad_render and timestamped in seconds.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

public final class RenderEventTask implements ReportTask {
    public final ReportEvent event;

    public RenderEventTask(ReportEvent reportEvent) {
        this.event = reportEvent;
    }

    @Override
    public final ReportEvent call() throws Exception {
        return this.event;
    }
}
