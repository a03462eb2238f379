/*
 * Holds a preload URL and cache size, both set by the constructor, and writes them into a report
 * object.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class PreloadSizeStats implements VideoStats {

    public String preloadUrl;
    public long preloadSize; //预加载缓存大小

    public PreloadSizeStats(String preloadUrl, long preloadSize) {
        this.preloadUrl = preloadUrl;
        this.preloadSize = preloadSize;
    }

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure is printed and swallowed.
        if (object == null) return;
        try {
            object.put("preload_url", preloadUrl);
            object.put("preload_size", preloadSize);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
