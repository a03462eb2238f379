// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.executor.ExecutorProvider: not served; only the members this project calls.
package com.bytedance.sdk.component.executor;

public class ExecutorProvider {
    public static Object get() {
        return null;
    }
}
