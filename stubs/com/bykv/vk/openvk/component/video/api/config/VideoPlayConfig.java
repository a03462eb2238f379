// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.api.config.VideoPlayConfig: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.api.config;

public class VideoPlayConfig {
    public int width;
    public int height;
    public long startPosition;
    public boolean useCache;
}
