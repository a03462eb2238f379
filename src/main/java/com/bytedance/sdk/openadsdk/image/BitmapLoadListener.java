/*
 * Reports icon image load failures through EventReporter. It fills the shared ReportEvent with a
 * fixed status code and the matching ErrorCodes message. A load error reports code 201, a response
 * with no result reports code 202, and a response that carries a result reports nothing.
 */
package com.bytedance.sdk.openadsdk.image;

import android.graphics.Bitmap;

import com.bytedance.sdk.component.image.ImageListener;
import com.bytedance.sdk.component.image.core.ImageResponse;
import com.bytedance.sdk.openadsdk.multipro.error.ErrorCodes;
import com.bytedance.sdk.openadsdk.report2.EventReporter;
import com.bytedance.sdk.openadsdk.report2.model.ReportEvent;

/**
 * 该Listener用来上报Bitmap加载失败
 */
public final class BitmapLoadListener implements ImageListener<Bitmap> {

    /**
     * Callers can fill this event before the load starts. If it is null, no failure is reported.
     */
    public ReportEvent result = new ReportEvent<>();

    @Override
    public final void onError(int code, String message, Throwable throwable) {
        // The incoming code, message and throwable are not used, so every error is reported the
        // same way, as 201.
        if (result != null) {
            result.statusCode = 201;
            result.errorMessage = ErrorCodes.getMessage(201);
            EventReporter.getInstance().reportIconError(result);
        }
    }

    @Override
    public final void onResponse(ImageResponse response) {
        if (result != null && (response == null || response.result == null)) {
            result.statusCode = 202;
            result.errorMessage = ErrorCodes.getMessage(202);
            EventReporter.getInstance().reportIconError(result);
        }
    }
}
