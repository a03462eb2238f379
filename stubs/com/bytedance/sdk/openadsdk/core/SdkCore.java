// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.SdkCore: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.report2.ReportTask;

public class SdkCore {
    public static Context getContext() {
        return null;
    }

    public static EventLogger getEventLogger() {
        return null;
    }

    public static SettingsManager getSettings() {
        return null;
    }

    public static class EventLogger {
        public void enqueue(ReportTask task) {
        }

        public void dispatch(ReportTask task) {
        }
    }
}
