// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.player.codec.VideoTextDecoder: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.player.codec;

public class VideoTextDecoder {
    /** Pangle's string decoder is not rebuilt: the text comes back as given. */
    public static String decode(String text) {
        return text;
    }
}
