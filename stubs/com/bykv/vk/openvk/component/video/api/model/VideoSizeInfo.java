// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.api.model.VideoSizeInfo: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoSizeInfo {
    public int width;
    public int height;
}
