/*
 * Runnable that, if the controller has not finished loading when it runs, reports a false event
 * carrying the time since loadStartTime and then marks the load failed.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.report.EventReporter;

public final class TimeoutReportTask implements Runnable {

    public final LandingPageController controller;

    public TimeoutReportTask(LandingPageController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (!controller.finished.get()) {
            // Elapsed time is now minus loadStartTime; a start at 1000 and a run at 11000 reports
            // 10000.
            EventReporter.reportBooleanEvent(AdCoreManager.getContext(),
                    controller.material, controller.reportTag,
                    System.currentTimeMillis() - controller.loadStartTime, false);
            LandingPageController.onLoadFailed(controller);
        }
    }
}
