/*
 * Holds a timeout and a poll interval, both defaulting to 10000, plus a tag that starts empty.
 */
package com.bytedance.sdk.openadsdk.core.landing;

public final class TimeoutConfig {

    public long timeout = 10000L;
    public long pollInterval = 10000L;
    public String tag = "";

    public final void setTimeout(long timeout) {
        // Zero or negative becomes 10, whereas setPollInterval keeps zero and replaces only
        // negatives with 20.
        if (timeout <= 0) {
            this.timeout = 10;
        } else {
            this.timeout = timeout;
        }
    }

    public final void setPollInterval(long pollInterval) {
        if (pollInterval < 0) {
            this.pollInterval = 20;
        } else {
            this.pollInterval = pollInterval;
        }
    }
}
