/*
 * Checks a StuckMonitor's last tick time. Once more than 2000 ms have passed, it shuts down the
 * monitor's executor, logs, reports a "PL_sdk_page_stuck" event for the page and cancels the
 * page's timer.
 */
package com.bytedance.sdk.openadsdk.playable;

import java.util.Timer;

public final class PageStuckChecker implements Runnable
{
    public final StuckMonitor monitor;

    public PageStuckChecker(StuckMonitor monitor)
    {
        this.monitor = monitor;
    }

    @Override
    public final void run()
    {
        // The comparison is strictly greater. With lastTickMillis at 1000, a run at 3000 passes
        // and a run at 3001 reports. A lastTickMillis still at 0 reports at once.
        if (System.currentTimeMillis() - monitor.lastTickMillis > 2000)
        {
            // 停止定时器
            monitor.executor.shutdown();

            // 上报卡顿事件
            PlayablePage page = monitor.page;
            if (page != null)
            {
                PlayableLog.info("Playable_CrashMonitor",
                        "-- \u68c0\u6d4b\u5230\u9875\u9762\u5361\u987f\u8d85\u8fc72s  \u9700\u8981\u4e0a\u62a5");
                page.reportEvent("PL_sdk_page_stuck", null);
                Timer timer = page.timer;
                if (timer != null)
                {
                    timer.cancel();
                }
            }
        }
    }
}
