// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.adlog.core.executor.LogRepository: not served; only the members this project calls.
package com.bytedance.sdk.component.adlog.core.executor;

import android.content.Context;

public class LogRepository {
    public LogRepository(Context context, int type) {
    }
}
