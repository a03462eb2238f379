// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.adlog.core.executor.DefaultLogExecutor: not served; only the members this project calls.
package com.bytedance.sdk.component.adlog.core.executor;

import android.content.Context;

public class DefaultLogExecutor implements LogExecutor {
    public DefaultLogExecutor(Context context, LogRepository repository) {
    }
}
