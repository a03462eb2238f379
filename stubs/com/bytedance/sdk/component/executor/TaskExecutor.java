// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.executor.TaskExecutor: not served; only the members this project calls.
package com.bytedance.sdk.component.executor;

public class TaskExecutor {
    public void execute(NamedRunnable task) {
    }
}
