// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.InitState: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class InitState {
    public static final AtomicBoolean initialized = new AtomicBoolean();
}
