/*
 * Orders log events for the dispatcher's priority queue. Smaller priority values come out first,
 * then earlier EventHelper timestamps, then smaller sequence numbers. A missing extra, a zero
 * timestamp or sequence, or a timestamp gap beyond the int range makes two events compare as
 * equal.
 */
package com.bytedance.sdk.component.executor;

import com.bytedance.sdk.component.adlog.core.model.LogEvent;
import com.bytedance.sdk.openadsdk.report.EventHelper;

import java.util.Comparator;

public final class TaskComparator implements Comparator<LogEvent> {
    @Override
    public int compare(LogEvent lhs, LogEvent rhs) {
        if (lhs.getPriority() != rhs.getPriority()) {
            return lhs.getPriority() - rhs.getPriority();
        }
        long lhsTimestamp = 0;
        long leftSeq = 0;
        if (lhs.getExtra() != null) {
            // A non-null extra must be an EventHelper, or the cast throws ClassCastException.
            lhsTimestamp = ((EventHelper) lhs.getExtra()).timestamp;
            leftSeq = ((EventHelper) lhs.getExtra()).sequence;
        }
        long rhsTimestamp = 0;
        long rightSeq = 0;
        if (rhs.getExtra() != null) {
            rhsTimestamp = ((EventHelper) rhs.getExtra()).timestamp;
            rightSeq = ((EventHelper) rhs.getExtra()).sequence;
        }
        if (lhsTimestamp == 0 || rhsTimestamp == 0)
            return 0;
        long diff = lhsTimestamp - rhsTimestamp;
        if (Math.abs(diff) > 2147483647L) {
            return 0;
        }
        if (diff == 0) {
            if (leftSeq == 0 || rightSeq == 0) {
                return 0;
            } else {
                return (int) (leftSeq - rightSeq);
            }
        } else {
            // Example: timestamps 1000 and 1005 give -5, so the first event is taken first.
            return (int) diff;
        }
    }
}
