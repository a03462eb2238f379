// Stand-in for the Pangle SDK's internal class com.bykv.vk.openvk.component.video.api.VideoSdkEnv: not served; only the members this project calls.
package com.bykv.vk.openvk.component.video.api;

import android.content.Context;

public class VideoSdkEnv {
    public static Context context;
}
