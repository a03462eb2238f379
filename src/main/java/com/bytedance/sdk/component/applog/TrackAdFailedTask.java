/*
 * Task that reports a failed ad track by querying a trackAdFailed URI whose did parameter is
 * deviceId, sent through the event manager. Any throwable from the lookup or the query is
 * swallowed.
 */
package com.bytedance.sdk.component.applog;

import android.net.Uri;

import com.bytedance.sdk.component.log.impl.core.BaseTask;
import com.bytedance.sdk.component.executor.util.SupportUtils;
import com.google.android.gms.internal.firebase_auth_api.s8;

import java.util.Objects;

public final class TrackAdFailedTask extends BaseTask {

  public final String deviceId;


  public final s8 adLogDepend;

  public TrackAdFailedTask(s8 adLogDepend) {
    this.adLogDepend = adLogDepend;
    this.deviceId = null;
  }

  @Override
  public final void run() {
    // Both the task's own adLogDepend and the one in AppLogState must be non-null, or
    // requireNonNull throws before any query is made.
    Objects.requireNonNull(this.adLogDepend);
    String str = this.deviceId;
    Objects.requireNonNull(AppLogState.getInstance().adLogDepend);
    try {
      IListenerEventManager manager = SupportUtils.getResolver();
      if (manager != null) {
        manager.query(
            Uri.parse(SupportUtils.getAdLogEventUrl() + "trackAdFailed?did=" + str));
      }
    } catch (Throwable th) {
    }
  }
}
