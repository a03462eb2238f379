/*
 * Resizes the player's render view for the video, choosing a strategy from the ad material. With
 * no material or a video scale of exactly 100: landing pages, forceResize and adaptMode 3 delegate
 * to resizeVideoView(true); adaptMode 0 delegates to adaptVideoSize with screen and video sizes;
 * other modes compute a size here from aspect ratios. Any other scale fits the video inside the
 * content view, keeping its ratio. Computed sizes are applied as centered RelativeLayout params.
 * Each strategy catches Throwable, so errors stop the resize without escaping run().
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.view.g0;

import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import com.bytedance.sdk.openadsdk.core.landing.LandingPageController;
import com.bytedance.sdk.openadsdk.util.ScreenUtils;

/**
 * 根据视频与屏幕尺寸调整视频显示大小。
 */
public final class VideoSizeAdjustTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;

    public VideoSizeAdjustTask(VideoPlayer.PlayerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdMaterial material = owner.get().material;
        // This is an exact float comparison: only a scale of exactly 100.0 enters this branch, and
        // any other value uses the fit-inside path at the bottom.
        if (material == null || material.getVideoScale() == 100.0F) {
            // Landing pages and a forced resize are checked before adaptMode and return right
            // after resizeVideoView.
            if (owner.get().material != null && (LandingPageController.isLandingPage(owner.get().material) || owner.get().forceResize)) {
                owner.get().resizeVideoView(true);
                return;
            }
            if (owner.get().material != null && owner.get().material.adaptMode == 3) {
                owner.get().resizeVideoView(true);
                return;
            }
            // adaptMode 0 hands the whole calculation to adaptVideoSize, passing the screen size,
            // the decoder's video size and whether the material is portrait.
            if (owner.get().material != null && owner.get().material.adaptMode == 0) {
                try {
                    // If the host, render view, media player or material is missing, the resize is
                    // skipped entirely.
                    if (owner.get().hostRef == null || owner.get().hostRef.get() == null || owner.get().getRenderView() == null || owner.get().mediaPlayer == null || owner.get().material == null) {
                        return;
                    }
                    // Orientation 1 is treated as portrait here and throughout this task.
                    boolean isVerticalVideo = owner.get().material.getOrientation() == 1;
                    int screenWidth, screenHeight;
                    int[] screenInfo = ScreenUtils.getScreenSize(AdCoreManager.getContext());
                    screenWidth = screenInfo[0];
                    screenHeight = screenInfo[1];
                    owner.get().adaptVideoSize(screenWidth, screenHeight, owner.get().mediaPlayer.getVideoWidth(), owner.get().mediaPlayer.getVideoHeight(), isVerticalVideo);
                    g0.q("changeVideoSize", "changeSize=end");
                } catch (Throwable e) {
                    g0.k("changeVideoSize", "changeSize error", e);
                }
            } else {
                try {
                    g0.t("changeVideoSize", "changeVideoSize start.......mMaterialMeta.getAdSlot()=" + owner.get().material.adSlot);
                    // When resizing is blocked, the view keeps its current size.
                    if (owner.get().isResizeBlocked()) {
                        return;
                    }
                    g0.t("changeVideoSize", "changeVideoSize start check condition complete ... go ..");
                    float screenWidth, screenHeight;
                    boolean isVerticalVideo;
                    int[] screenInfo = ScreenUtils.getScreenSize(AdCoreManager.getContext());
                    screenWidth = screenInfo[0];
                    screenHeight = screenInfo[1];
                    isVerticalVideo = owner.get().material.getOrientation() == 1;
                    float mVideoHeight = 0;
                    float mVideoWidth = 0;
                    mVideoWidth = owner.get().mediaPlayer.getVideoWidth();
                    mVideoHeight = owner.get().mediaPlayer.getVideoHeight();
                    // Reference ratios for the exact-match checks below: 9/16 = 0.5625 for
                    // portrait and 16/9 ≈ 1.778 for landscape.
                    final float VERTICAL_SCALE = (9f / 16f);
                    final float HORIZONTAL_SCALE = (16f / 9f);
                    // A landscape video in a portrait ad, or a portrait video in a landscape ad,
                    // goes to adaptVideoSize with the ad's orientation, and the ratio logic below
                    // is skipped.
                    if (isVerticalVideo) {
                        if (mVideoWidth > mVideoHeight) {
                            // 竖屏场景下的横屏视频，单独适配
                            g0.q("changeVideoSize", "Separate adaptation for landscape to portrait .....");
                            owner.get().adaptVideoSize(screenWidth, screenHeight, mVideoWidth, mVideoHeight, true);
                            return;
                        }
                    } else {
                        if (mVideoWidth < mVideoHeight) {
                            // 横屏场景下的竖屏视频，单独适配
                            g0.q("changeVideoSize", "Separate adaptation for portrait to landscape.....");
                            owner.get().adaptVideoSize(screenWidth, screenHeight, mVideoWidth, mVideoHeight, false);
                            return;
                        }
                    }
                    //视频宽高比
                    float videoScale = mVideoWidth / mVideoHeight;
                    // Ratios are compared with ==, so only videos whose width/height rounds to the
                    // same float as 9/16 or 16/9 qualify, such as 720x1280 or 1280x720.
                    float screenScale = screenWidth / screenHeight;
                    g0.q("changeVideoSize", "screenHeight=" + screenHeight + ",screenWidth=" + screenWidth);
                    g0.q("changeVideoSize", "videoHeight=" + mVideoHeight + ",videoWidth=" + mVideoWidth);
                    g0.q("changeVideoSize", "video w/h,videoScale=" + videoScale + ",screen  w/h .screenScale=" + screenScale + ",VERTICAL_SCALE(9:16)=" + VERTICAL_SCALE + ",HORIZONTAL_SCALE(16:9) =" + HORIZONTAL_SCALE);
                    boolean needChangeVideoSize = false;
                    if (isVerticalVideo) {
                        // A screen narrower than 9:16 with a 9:16 video fills the height and
                        // derives the width. For example, screen 1080x2340 (ratio 0.46) and video
                        // 720x1280 give 1316x2340 after int truncation.
                        if (screenScale < VERTICAL_SCALE && videoScale == VERTICAL_SCALE) {
                            //竖屏视频,高铺满，宽按照9:16计算
                            mVideoHeight = screenHeight;
                            mVideoWidth = 9.0F * screenHeight / 16.0F;
                            needChangeVideoSize = true;
                        }
                    } else {
                        // A screen wider than 16:9 with a 16:9 video fills the width and makes the
                        // height 9/16 of it. For example, screen 2340x1080 and video 1280x720 give
                        // 2340x1316.
                        if (screenScale > HORIZONTAL_SCALE && videoScale == HORIZONTAL_SCALE) {
                            //横屏视频,宽铺满，高 按照 16:9计算
                            mVideoWidth = screenWidth;
                            mVideoHeight = 9.0F * screenWidth / 16.0F;
                            needChangeVideoSize = true;
                        }
                    }
                    g0.t("changeVideoSize", "Width and height after adaptation：" + "videoHeight=" + mVideoHeight + ",videoWidth=" + mVideoWidth);
                    // Every other case, including ratios that are close but not equal, sets the
                    // view to the full screen size whatever the video's ratio.
                    if (!needChangeVideoSize) {
                        g0.t("changeVideoSize", " Screen w/h == Video w/h and in other cases，use screen width and height，" + "videoHeight=" + screenHeight + "，videoWidth=" + screenWidth);
                        mVideoHeight = screenHeight;
                        mVideoWidth = screenWidth;
                    }
                    // Float sizes are truncated to int pixels, and the view is centered in its
                    // RelativeLayout parent.
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) mVideoWidth, (int) mVideoHeight);
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    // Only TextureView and SurfaceView render views get the params. The content
                    // view is given the same size only when a render view exists and the content
                    // view already has layout params.
                    if (owner.get().getRenderView() != null) {
                        if (owner.get().getRenderView() instanceof TextureView) {
                            ((TextureView) owner.get().getRenderView()).setLayoutParams(lp);
                        } else if (owner.get().getRenderView() instanceof SurfaceView) {
                            ((SurfaceView) owner.get().getRenderView()).setLayoutParams(lp);
                        }

                        ViewGroup.LayoutParams contentParams = owner.get().contentView.getLayoutParams();
                        if (contentParams != null) {
                            contentParams.height = (int) mVideoHeight;
                            contentParams.width = (int) mVideoWidth;
                            owner.get().contentView.setLayoutParams(contentParams);
                        }
                    }
                    g0.q("changeVideoSize", "changeVideoSize .... complete ... end !!!");
                } catch (Throwable e) {
                    g0.u("changeVideoSize", "changeSize error", e);
                }
            }
        } else {
            VideoPlayer player = owner.get();
            try {
                // Fit-inside mode needs both a render view and a media player; otherwise nothing
                // changes.
                if (player.getRenderView() != null && player.mediaPlayer != null) {
                    View contentView = player.contentView;
                    if (contentView != null) {
                        int width = contentView.getWidth();
                        int height = player.contentView.getHeight();
                        float videoWidth = player.mediaPlayer.getVideoWidth();
                        float videoHeight = player.mediaPlayer.getVideoHeight();
                        float targetWidth = width;
                        float targetHeight = height;
                        // 按比例缩放，使视频完整显示在内容区域内
                        if (videoWidth / (targetWidth * 1.0F) <= videoHeight / (targetHeight * 1.0F)) {
                            // When the video is relatively taller than the box, keep the box
                            // height and scale the width. For example, box 1080x1080 with video
                            // 720x1280 compares 0.667 <= 1.185, so width = 1080/1280*720 = 607.5,
                            // truncated to 607.
                            targetWidth = targetHeight / (videoHeight * 1.0F) * videoWidth;
                        } else {
                            // Otherwise keep the box width and scale the height. For example, box
                            // 1080x1920 with video 1920x1080 compares 1.78 > 0.56, so height =
                            // 1080/1920*1080 = 607.5, truncated to 607.
                            targetHeight = targetWidth / (videoWidth * 1.0F) * videoHeight;
                        }
                        // Only the render view is resized on this path; the content view keeps its
                        // current size.
                        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams((int) targetWidth, (int) targetHeight);
                        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        if (player.getRenderView() instanceof TextureView) {
                            ((TextureView) player.getRenderView()).setLayoutParams(lp);
                        } else if (player.getRenderView() instanceof SurfaceView) {
                            ((SurfaceView) player.getRenderView()).setLayoutParams(lp);
                        }
                    }
                }
            } catch (Throwable e) {
                g0.u("changeVideoSize", "changeVideoSizeSupportInteraction error", e);
            }
        }
    }
}
