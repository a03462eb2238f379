// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.log.impl.executor.ExecutorConfig: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.executor;

public class ExecutorConfig {
}
