/*
 * Sets five fields of a PreloadErrorStats, lets it write into an empty JSONObject, and reads each
 * value back under its snake_case key.
 */
package com.bytedance.sdk.openadsdk.video.stats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A stats payload writes its fields under the report's JSON keys. */
@RunWith(RobolectricTestRunner.class)
public class VideoStatsTest {

    @Test
    public void preloadErrorWritesItsFields() throws Exception {
        PreloadErrorStats stats = new PreloadErrorStats();
        stats.preloadUrl = "https://cdn.example/v.mp4";
        stats.preloadSize = 2048L;
        stats.loadTime = 120L;
        // A negative code is written as given, not dropped or clamped.
        stats.errorCode = -3;
        stats.errorMessage = "timeout";
        JSONObject json = new JSONObject();

        // appendTo fills the object it is given; the test reads that object, not a return value.
        stats.appendTo(json);

        assertEquals("https://cdn.example/v.mp4", json.getString("preload_url"));
        assertEquals(2048L, json.getLong("preload_size"));
        assertEquals(120L, json.getLong("load_time"));
        assertEquals(-3, json.getInt("error_code"));
        assertEquals("timeout", json.getString("error_message"));
        // A null field is left out.
        assertFalse(json.has("error_message_server"));
    }
}
