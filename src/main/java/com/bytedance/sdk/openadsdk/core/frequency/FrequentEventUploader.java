/*
 * Network result callback: on an IOException it passes the message, labelled uploadFrequentEvent,
 * to g0.t; a response is ignored.
 */
package com.bytedance.sdk.openadsdk.core.frequency;

import androidx.core.view.g0;

import com.bytedance.sdk.component.net.NetResponse;

import java.io.IOException;

public final class FrequentEventUploader extends android.support.v4.media.b {
    @Override
    public final void onFailure(IOException e) {
        g0.t("uploadFrequentEvent", e.getMessage());
    }

    @Override
    public final void onResponse(NetResponse response) {
    }
}
