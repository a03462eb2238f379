/*
 * Counterpart of StartTask, queued by AppLogManager.stop. It sends an adLogStop query through the
 * event manager only when appContext is set and a manager exists, and any throwable is swallowed.
 */
package com.bytedance.sdk.component.applog;

import android.net.Uri;

import com.bytedance.sdk.component.log.impl.core.BaseTask;
import com.bytedance.sdk.component.executor.util.SupportUtils;

import java.util.Objects;

public final class StopTask extends BaseTask {
  @Override
  public final void run() {
    Objects.requireNonNull(AppLogState.getInstance().adLogDepend);
    if (AppLogState.getInstance().appContext != null) {
      try {
        IListenerEventManager manager = SupportUtils.getResolver();
        if (manager != null) {
          manager.query(Uri.parse(SupportUtils.getAdLogEventUrl() + "adLogStop"));
        }
      } catch (Throwable th) {
      }
    }
  }
}
