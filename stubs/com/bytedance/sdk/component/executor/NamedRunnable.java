// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.executor.NamedRunnable: not served; only the members this project calls.
package com.bytedance.sdk.component.executor;

public abstract class NamedRunnable implements Runnable {
    public NamedRunnable(String name) {
    }
}
