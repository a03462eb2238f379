// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.log.impl.core.BaseTask: not served; only the members this project calls.
package com.bytedance.sdk.component.log.impl.core;

public abstract class BaseTask implements Runnable {
}
