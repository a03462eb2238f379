// Stand-in for the Pangle SDK's internal interface com.bytedance.sdk.openadsdk.core.video.playback.VideoPlayerHost: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.video.playback;

import android.view.View;

public interface VideoPlayerHost {
    View getVideoView();

    void onWebPageStart();

    void onWebWeightChanged();
}
