// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.http.client.core.dispatch.Dispatcher: not served; only the members this project calls.
package com.bytedance.sdk.component.http.client.core.dispatch;

import java.util.concurrent.atomic.AtomicInteger;

public class Dispatcher {
    public final AtomicInteger maxRequests = new AtomicInteger();
}
