/*
 * Manages app-open video playback around an AppOpenVideoPlayer placed in a container.
 * playCachedVideo resolves a cache directory, fills a play config sized to the container and asks
 * the player to prepare. reportProgress reports a play break from the player's current position.
 * isVideoPlaying and pauseVideo let callers pause only a running player. container, videoView and
 * ad are set from outside and must be present before playCachedVideo.
 */
package com.bytedance.sdk.openadsdk.component.video;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.d;
import androidx.core.view.g0;

import com.bykv.vk.openvk.component.video.api.VideoSdkEnv;
import com.bykv.vk.openvk.component.video.api.config.VideoPlayConfig;
import com.bykv.vk.openvk.component.video.impl.cache.dir.CacheDirImpl;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import com.bytedance.sdk.openadsdk.video.stats.VideoPlaySession;
import com.bytedance.sdk.openadsdk.report.video.tracker.VideoEventTracker;

import java.io.File;

/**
 * 管理视频播放（开屏）
 */
public final class AppOpenVideoManager {
    /**
     * Taken from getApplicationContext(), so the manager holds no reference to the Context passed
     * in.
     */
    public Context appContext;

    public FrameLayout container;
    public AppOpenVideoPlayer videoView;

    public AdMaterial ad;

    public AppOpenVideoManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * from is stored as the progress startCount; nothing is reported when no player exists.
     */
    public final void reportProgress(int from) {
        if (videoView != null) {
            VideoPlaySession.PlayProgress progress = new VideoPlaySession.PlayProgress();
            progress.position = videoView != null ? videoView.position : 0;
            progress.duration = videoView != null ? videoView.getDuration() : 0;
            progress.bufferedPosition = videoView != null ? videoView.getBufferedPosition() : 0;
            progress.startCount = from;
            progress.endCount = videoView.getEndCount();

            VideoEventTracker.reportPlayBreak(videoView.playSession, progress, null);
        }
    }

    public final boolean playCachedVideo() {
        String cacheDir;
        // On API 23 and above the path comes from cache directory index 0. Older versions use
        // d.c_3, filled once with the context's cache dir plus "proxy_cache". An exception leaves
        // the path empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cacheDir = ((CacheDirImpl) CacheDirFactory.getICacheDir(0)).getVideoCachePath();
        } else {
            cacheDir = "";
            try {
                if (TextUtils.isEmpty(d.c_3)) {
                    d.c_3 = VideoSdkEnv.context.getCacheDir() + File.separator + "proxy_cache";
                }
                cacheDir = d.c_3;
            } catch (Throwable e) {
                // 忽略，使用空路径
            }
        }
        VideoPlayConfig config = AdMaterial.buildPlayConfig(cacheDir, ad);

        // The size is read from the container as laid out now; before layout both are 0.
        config.width = container.getWidth();
        config.height = container.getHeight();
        config.startPosition = 0L;
        config.useCache = true;
 
        // Returns the player's own result of preparing the video.
        return videoView.prepareVideo(config);
    }

    /**
     * False when either the player or its media player is missing.
     */
    public final boolean isVideoPlaying() {
        return videoView != null && videoView.mediaPlayer != null && videoView.mediaPlayer.isPlaying();
    }

    public final void pauseVideo() {
        // Any Throwable from pausing is caught and passed to g0.p, so pauseVideo never throws.
        try {
            if (isVideoPlaying()) {
                videoView.pause();
            }
        } catch (Throwable e) {
            g0.p("AppOpenVideoManager onPause throw Exception :" + e.getMessage());
        }
    }
}
