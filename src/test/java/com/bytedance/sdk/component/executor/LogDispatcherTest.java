/*
 * Adds events straight to the dispatcher's queue and polls them back to see the order it keeps.
 */
package com.bytedance.sdk.component.executor;

import static org.junit.Assert.assertSame;

import com.bytedance.sdk.component.adlog.core.model.LogEvent;
import com.bytedance.sdk.openadsdk.report.EventHelper;

import org.junit.Test;

/** The dispatcher's queue, ordered by TaskComparator: lower priority value first, then the older event. */
public class LogDispatcherTest {

    private static LogEvent event(int priority, long timestamp) {
        EventHelper helper = new EventHelper();
        helper.timestamp = timestamp;
        // Every event gets the same sequence, so only priority and timestamp can tell them apart.
        helper.sequence = 1;
        return new LogEvent() {
            @Override public int getPriority() { return priority; }
            @Override public Object getExtra() { return helper; }
        };
    }

    @Test
    public void queueHandsOutByPriorityThenTime() {
        LogDispatcher dispatcher = new LogDispatcher();
        LogEvent late = event(2, 1_000L);
        LogEvent urgentNewer = event(1, 3_000L);
        LogEvent urgentOlder = event(1, 2_000L);
        dispatcher.queue.add(late);
        dispatcher.queue.add(urgentNewer);
        dispatcher.queue.add(urgentOlder);

        // urgentOlder comes first though it was added last, so insertion order does not decide;
        // late, with the oldest timestamp of 1000, still comes last because priority 2 outranks
        // age.
        assertSame(urgentOlder, dispatcher.queue.poll());
        assertSame(urgentNewer, dispatcher.queue.poll());
        assertSame(late, dispatcher.queue.poll());
    }
}
