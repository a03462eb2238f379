/*
 * Task that sends a device id and a list of ad URLs to the event manager as one trackAdUrl query.
 * replace is always true, since the only constructor sets it and the field is final.
 */
package com.bytedance.sdk.component.applog;

import android.net.Uri;

import androidx.appcompat.e;

import com.bytedance.sdk.component.log.impl.core.BaseTask;
import com.bytedance.sdk.component.executor.util.SupportUtils;
import com.google.android.gms.internal.firebase_auth_api.s8;

import java.util.List;
import java.util.Objects;

public final class TrackAdUrlTask extends BaseTask {

  public final String deviceId;

  public final List urls;

  public final s8 adLogDepend;

  public final boolean replace;

  public TrackAdUrlTask(s8 adLogDepend, String deviceId, List urls) {

    this.adLogDepend = adLogDepend;
    this.deviceId = deviceId;
    this.urls = urls;
    this.replace = true;
  }

  @Override
  public final void run() {
    Objects.requireNonNull(this.adLogDepend);
    // A null or empty list sends nothing.
    if (urls != null && !urls.isEmpty()) {
      try {
        StringBuilder sb = new StringBuilder();
        // Each entry is cast to String, passed through e.e and followed by a comma, so entries a
        // and b give e.e(a) + "," + e.e(b) + ",". That whole string then goes through e.e again. A
        // non-String entry throws ClassCastException, which the catch swallows, so nothing is
        // sent.
        for (Object obj : urls) {
          sb.append(e.e((String) obj));
          sb.append(",");
        }
        String encodedTrack = e.e(sb.toString());
        String query =
            "?did=" + deviceId + "&track=" + encodedTrack + "&replace=" + String.valueOf(replace);
        IListenerEventManager manager = SupportUtils.getResolver();
        if (manager != null) {
          manager.query(Uri.parse(SupportUtils.getAdLogEventUrl() + "trackAdUrl" + query));
        }
      } catch (Throwable th) {
      }
    }
  }


}
