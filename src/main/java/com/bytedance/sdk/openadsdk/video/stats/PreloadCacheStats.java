/*
 * Holds the URL, size, load time and local cache size of a completed video preload and writes them
 * into a report object.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class PreloadCacheStats implements VideoStats {

    public String preloadUrl;
    public long preloadSize; //预加载视频大小
    public long loadTime;
    public long localCache; //本地缓存大小

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure is printed and swallowed.
        if (object == null) return;
        try {
            object.put("preload_url", preloadUrl);
            object.put("preload_size", preloadSize);
            object.put("load_time", loadTime);
            object.put("local_cache", localCache);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
