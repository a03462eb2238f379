/*
 * Background task that forwards one LogEvent across processes. run serializes the event, passes
 * the result through e.e, appends it as the event parameter of an adLogDispatch URI, and sends
 * that URI through the IListenerEventManager query call.
 */
package com.bytedance.sdk.component.applog;

import android.net.Uri;

import androidx.appcompat.e;

import com.bytedance.sdk.component.base.core.util.SdkLogger;
import com.bytedance.sdk.component.log.impl.core.BaseTask;
import com.bytedance.sdk.component.log.impl.event.LogEvent;
import com.bytedance.sdk.component.executor.util.SupportUtils;

import java.util.Objects;

public final class DispatchEventTask extends BaseTask {

  public final LogEvent event;

  public DispatchEventTask(LogEvent logEvent) {
    this.event = logEvent;
  }

  @Override
  public final void run() {
    SdkLogger.info("sub thread dispatch");
    Objects.requireNonNull(AppLogState.getInstance().adLogDepend);
    LogEvent logEvent = this.event;
    // A null event sends nothing. Inside the try, a null manager or any throwable from
    // serialization, URI building or the remote query ends the task with at most an error log, and
    // nothing is rethrown.
    if (logEvent != null) {
      try {
        SdkLogger.info("dispatch event getResolver before");
        IListenerEventManager manager = SupportUtils.getResolver();
        SdkLogger.info("dispatch event getResolver end");
        if (manager != null) {
          Uri parse = Uri.parse(SupportUtils.getAdLogEventUrl() + "adLogDispatch?event=" + e.e(logEvent.serialize()));
          SdkLogger.info("dispatch event getType:");
          manager.query(parse);
          SdkLogger.info("dispatch event getType end ");
        }
      } catch (Throwable th) {
        SdkLogger.error(new StringBuilder("dispatch event Throwable:").append(th.toString()).toString());
      }
    }
  }
}
