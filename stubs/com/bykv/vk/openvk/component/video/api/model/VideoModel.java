// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.api.model.VideoModel: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.api.model;

public class VideoModel {
    public void putExtra(String key, Object value) {
    }
}
