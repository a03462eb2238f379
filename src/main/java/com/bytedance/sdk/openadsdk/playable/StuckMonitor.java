/*
 * State shared by a playable page and PageStuckChecker: the page, the executor the checker shuts
 * down, and the time of the last tick. The executor starts null and lastTickMillis starts at 0, so
 * a check made before any tick is recorded finds the page stuck.
 */
package com.bytedance.sdk.openadsdk.playable;

import java.util.concurrent.ScheduledExecutorService;

public final class StuckMonitor
{
    /**
     * 页面对象
     */
    public PlayablePage page;

    /**
     * 定时器
     */
    public ScheduledExecutorService executor = null;

    /**
     * 最后一次记录的时间，单位：毫秒
     */
    public long lastTickMillis = 0L;

    public StuckMonitor(PlayablePage page)
    {
        this.page = page;
    }
}
