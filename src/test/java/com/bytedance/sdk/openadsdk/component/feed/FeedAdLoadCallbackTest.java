/*
 * Checks that a feed load result with one image material reaches the listener as a single native
 * ad, even when it arrives on a thread other than the test's.
 */
package com.bytedance.sdk.openadsdk.component.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.common.AdLoadListener;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadContext;
import com.bytedance.sdk.openadsdk.core.landing.AdLoadResult;
import com.bytedance.sdk.openadsdk.core.landing.AdMaterial;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedAdLoadCallbackTest {

    /**
     * Joins both listener interfaces so that one object is each of them.
     */
    interface NativeListener extends AdLoadListener, PAGNativeAdLoadListener {
    }

    @Test
    public void aNativeListenerReceivesTheLoadedAd() throws Exception {
        List<Object> heard = new ArrayList<>();
        NativeListener listener = new NativeListener() {
            public void onAdLoaded(PAGNativeAd ad) { heard.add(ad); }
            // A code recorded here would be an Integer and would fail the instanceof check below.
            public void onError(int code, String message) { heard.add(code); }
        };
        AdLoadResult result = new AdLoadResult();
        result.materials = List.of(new AdMaterial() {
            @Override public boolean isImageAd() { return true; }
        });

        // Load results arrive on the SDK's worker thread
        Thread worker = new Thread(() -> new FeedAdLoadCallback(listener, null, null, null).onAdLoad(result, new AdLoadContext()));
        worker.start();
        // Join returns only after the callback has finished and makes the worker's writes to heard
        // visible; no main-looper idling follows, so delivery is expected before join returns.
        worker.join();

        assertEquals(1, heard.size());
        assertTrue(heard.get(0) instanceof PAGNativeAd);
    }
}
