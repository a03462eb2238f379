// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.adlog.core.model.LogEvent: not served; only the members this project calls.
package com.bytedance.sdk.component.adlog.core.model;

public interface LogEvent {
    int getPriority();

    /** The event's EventHelper (time and sequence), or null. */
    Object getExtra();
}
