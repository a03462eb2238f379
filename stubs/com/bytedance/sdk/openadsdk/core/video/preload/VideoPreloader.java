// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.video.preload.VideoPreloader: not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.video.preload;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;

public class VideoPreloader {
    public static void preload(VideoModel model, Object listener) {
    }
}
