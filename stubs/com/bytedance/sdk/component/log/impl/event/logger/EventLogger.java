// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.log.impl.event.logger.EventLogger: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.event.logger;

public interface EventLogger {
}
