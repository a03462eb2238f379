// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.log.impl.core.EventSink: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.core;

public interface EventSink {
}
