// Stand-in for the Pangle SDK's internal class com.bytedance.sdk.openadsdk.core.landing.AdMaterial (an ad's material): not served; only the members this project calls.
package com.bytedance.sdk.openadsdk.core.landing;

import com.bykv.vk.openvk.component.video.api.config.VideoPlayConfig;
import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public class AdMaterial {
    public String adId;
    public Object adExtra;
    public Object adInfo;
    public Object controlParams;
    public int subType;
    public int showType;
    public String price;
    public Map<String, Object> extraMap;
    public List<String> showTrackingUrls;
    public List<String> clickTrackingUrls;
    public NativeInfo nativeInfo;
    public VideoInfo videoInfo;
    public VideoInfo extraVideoInfo;
    public int cacheDirType;
    public String adTag;
    public String videoTag;
    public int adaptMode;
    public Object adSlot;
    public Object trackData;

    public static boolean isVideoAd(AdMaterial material) {
        return false;
    }

    public static boolean isVideoMaterial(AdMaterial material) {
        return false;
    }

    public static VideoModel createVideoModel(String cacheDir, AdMaterial material) {
        return null;
    }

    public static VideoPlayConfig buildPlayConfig(String cacheDir, AdMaterial material) {
        return null;
    }

    public static JSONObject parseMeta(String text) {
        return null;
    }

    public boolean isImageAd() {
        return false;
    }

    public int getMaterialId() {
        return 0;
    }

    public JSONObject getMetaJson() {
        return null;
    }

    public void prepare() {
    }

    public float getVideoScale() {
        return 0;
    }

    public int getOrientation() {
        return 0;
    }

    public static class VideoInfo {
        public String videoUrl;
        public int preloadState;
    }

    public static class NativeInfo {
        public int getNativeAdType() {
            return 0;
        }
    }
}
