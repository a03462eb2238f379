// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.log.impl.core.DefaultEventSink: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.core;

import android.content.Context;

public class DefaultEventSink implements EventSink {
    public DefaultEventSink(Context context) {
    }
}
