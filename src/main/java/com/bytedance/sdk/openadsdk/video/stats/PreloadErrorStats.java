/*
 * Holds the URL, size, load time, error code and both error messages of a failed video preload and
 * writes them into a report object.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import org.json.JSONObject;

public final class PreloadErrorStats implements VideoStats {

    public String preloadUrl;
    public long preloadSize; //预加载视频大小
    public long loadTime;
    public int errorCode; //错误码
    public String errorMessage;
    public String errorMessageServer;

    @Override
    public final void appendTo(JSONObject object) {
        // A null target is ignored; a failure part way is printed and swallowed, keeping earlier
        // keys.
        if (object == null) return;
        try {
            object.put("preload_url", preloadUrl);
            object.put("preload_size", preloadSize);
            object.put("load_time", loadTime);
            object.put("error_code", errorCode);
            // The two messages are written as given; a null message removes its key instead of
            // adding one.
            object.put("error_message", errorMessage);
            object.put("error_message_server", errorMessageServer);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
