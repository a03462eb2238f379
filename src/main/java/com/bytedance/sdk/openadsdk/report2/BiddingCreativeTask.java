/*
 * Builds a report event named bidding_get_creative, with no payload, each time the task is called.
 */
package com.bytedance.sdk.openadsdk.report2;

import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

public final class BiddingCreativeTask implements ReportTask {
    @Override
    public final ReportEvent call() throws Exception {
        ReportEvent reportEvent = new ReportEvent<>();
        reportEvent.eventName = "bidding_get_creative";
        return reportEvent;
    }
}
