// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.component.applog.ProcessHelper: not served; only the members this project calls.
package com.bytedance.sdk.component.applog;

import android.content.Context;

public class ProcessHelper {
    public static boolean isMainProcess(Context context) {
        return true;
    }
}
