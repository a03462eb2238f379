// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.component.adlog.core.executor.LogExecutor: not served; only the members this project calls.
package com.bytedance.sdk.component.adlog.core.executor;

public interface LogExecutor {
}
