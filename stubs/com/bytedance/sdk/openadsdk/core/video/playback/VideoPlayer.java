// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.video.playback.VideoPlayer (the ad video player): not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.video.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import com.bykv.vk.openvk.component.video.api.config.VideoPlayConfig;
import com.bykv.vk.openvk.component.video.api.player.callback.VideoCallback;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;
import com.bytedance.sdk.openadsdk.video.stats.VideoPlaySession;
import java.lang.ref.WeakReference;

public class VideoPlayer {
    public Context context;
    public WeakReference<Context> contextRef;
    public WeakReference<Object> hostRef;
    public AdMaterial material;
    public VideoPlaySession playSession;
    public String tag;
    public int adSlotId;
    public Handler handler;
    public Runnable timeoutTask;
    public boolean timeoutScheduled;
    public Controller videoController;
    public MediaPlayer mediaPlayer;
    public VideoCallback callback;
    public View contentView;
    public boolean autoPlay;
    public boolean forceResize;
    public boolean completeNotified;
    public boolean completedOnce;
    public boolean finished;
    public long position;
    public long duration;
    public long progress;
    public long playStartMillis;
    public long playedMillis;

    public VideoPlayer(Context context, ViewGroup container, AdMaterial material) {
    }

    public long getDuration() {
        return duration;
    }

    public long getBufferedPosition() {
        return 0;
    }

    public int getEndCount() {
        return 0;
    }

    public int getScene() {
        return 0;
    }

    public int getVideoType() {
        return 0;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isResizeBlocked() {
        return false;
    }

    public View getRenderView() {
        return null;
    }

    public boolean prepareVideo(VideoPlayConfig config) {
        return false;
    }

    public void pause() {
    }

    public void notifyComplete() {
    }

    public void onFinished() {
    }

    public void updateProgress(long position, long duration) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void resizeVideoView(boolean fit) {
    }

    public void adaptVideoSize(float screenWidth, float screenHeight, float videoWidth, float videoHeight, boolean vertical) {
    }

    public void reportProgress(int errorCount, int retryCount) {
    }

    public void reportPlayStart() {
    }

    public void reportPlayPause() {
    }

    public void reportPlayContinue() {
    }

    public void reportPlayComplete() {
    }

    public void reportPlayError() {
    }

    public void reportVideoLoad() {
    }

    public static class PlayerRef extends WeakReference<VideoPlayer> {
        public PlayerRef(VideoPlayer player) {
            super(player);
        }
    }

    public interface Controller {
        void showLoading();

        void hideLoading();
    }
}
