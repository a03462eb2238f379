/*
 * Plain holders for one video playback: the session fields are set once by the constructor, and
 * PlayProgress tracks position, buffering, counts and completion.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

public final class VideoPlaySession {

    public long timestamp;
    public String cacheKey;
    public int type;
    public VideoModel videoModel;
    public AdMaterial material;

    public VideoPlaySession(
            long timestamp,
            String cacheKey,
            int type,
            VideoModel videoModel,
            AdMaterial material
    ) {
        this.timestamp = timestamp;
        this.cacheKey = cacheKey;
        this.type = type;
        this.videoModel = videoModel;
        this.material = material;
    }

    public static final class PlayProgress {
        public long position = 0L;
        public int startCount;
        public int endCount;
        public long bufferedPosition = 0L;
        public long duration = 0L;
        public boolean finished = false;

        public int errorCount = 0;
        public int retryCount = 0;

        /**
         * Returns the whole percent played: a duration of 0 or less gives 0, avoiding division by
         * zero; otherwise position*100/duration truncates, e.g. 1500 of 4000 gives 37, and 5000 of
         * 4000 is capped at 100.
         */
        public int percent() {
            if (duration <= 0) {
                return 0;
            }
            return Math.min((int) (position * 100 / duration), 100);
        }
    }
}
