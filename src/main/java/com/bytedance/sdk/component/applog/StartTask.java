/*
 * Pool task that AppLogManager.start queues outside the main process when async is on. It asks the
 * event manager to start by querying an adLogStart URI built on the SupportUtils base URL. The
 * query runs only when appContext is set and a manager is returned, and any throwable from it is
 * swallowed.
 */
package com.bytedance.sdk.component.applog;

import android.net.Uri;

import com.bytedance.sdk.component.base.core.util.SdkLogger;
import com.bytedance.sdk.component.log.impl.core.BaseTask;
import com.bytedance.sdk.component.executor.util.SupportUtils;

import java.util.Objects;

public final class StartTask extends BaseTask {
    @Override
    public final void run() {
        SdkLogger.info("TTExecutor start");
        Objects.requireNonNull(AppLogState.getInstance().adLogDepend);
        SdkLogger.info("EventProviderImpl#start");
        if (AppLogState.getInstance().appContext != null) {
            try {
                IListenerEventManager manager = SupportUtils.getResolver();
                if (manager != null) {
                    Uri gettype = Uri.parse(SupportUtils.getAdLogEventUrl() + "adLogStart");
                    SdkLogger.info("EventProviderImpl#gettype");
                    manager.query(gettype);
                }
            } catch (Throwable th) {
            }
        }
    }
}
