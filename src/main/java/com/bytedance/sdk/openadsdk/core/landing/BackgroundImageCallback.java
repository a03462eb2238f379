/*
 * Turns a loaded bitmap into a blurred background for the landing page views held by the
 * controller. On success it blurs the image with the app context and wraps it in a drawable. For
 * non-video material only the controller's background view gets it. For video material it goes on
 * the landing container and, when the activity is a VideoPlayerHost with a video view, on that
 * view's parent too. Any exception is swallowed, and a failed load changes nothing.
 */
package com.bytedance.sdk.openadsdk.core.landing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bytedance.sdk.component.graphics.bitmap.util.BitmapBlurUtil;
import com.bytedance.sdk.component.image.ImageLoadCallback;
import com.bytedance.sdk.component.image.model.ImageResult;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.video.playback.VideoPlayerHost;

public final class BackgroundImageCallback implements ImageLoadCallback<Bitmap> {

    public final LandingPageController controller;

    public BackgroundImageCallback(LandingPageController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(ImageResult result) {
        try {
            Bitmap source = (Bitmap) result.data;
            Bitmap blurred = BitmapBlurUtil.blur(AdCoreManager.getContext(), source);
            // A null blur result leaves every background as it was.
            if (blurred == null) return;
            BitmapDrawable drawable = new BitmapDrawable(AdCoreManager.getContext().getResources(), blurred);
            // Non-video material returns here, so the landing container and the video parent keep
            // their own backgrounds.
            if (!AdMaterial.isVideoMaterial(controller.material)) {
                controller.backgroundView.setBackground(drawable);
                return;
            }
            controller.landingContainer.setBackground(drawable);

            View webVideo = null;
            Activity activity = controller.activity;
            if (activity instanceof VideoPlayerHost) {
                webVideo = ((VideoPlayerHost) activity).getVideoView();
            }
            // The instanceof check also covers a null parent and makes the cast below succeed.
            if (webVideo != null && webVideo.getParent() instanceof View) {
                View videoErrorView = (View) webVideo.getParent();
                videoErrorView.setBackground(drawable);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onFailure(int code, String detail, Throwable throwable) {
    }
}
