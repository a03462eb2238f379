// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.player.stats.VideoPlayStats: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.player.stats;

public class VideoPlayStats {
    public static void record(long position, long duration) {
    }
}
