// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.log.impl.event.LogEvent: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.event;

public class LogEvent {
    public void setTimestamp(long timestamp) {
    }

    public void prepare() {
    }

    public int getType() {
        return 0;
    }

    public String serialize() {
        return null;
    }
}
