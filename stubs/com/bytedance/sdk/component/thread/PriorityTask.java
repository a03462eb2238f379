// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.thread.PriorityTask: not served; only the members this project calls.
package com.bytedance.sdk.component.thread;

public abstract class PriorityTask implements Runnable {
    public void setPriority(int priority) {
    }
}
