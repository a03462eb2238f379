package com.bytedance.sdk.openadsdk.core.frequency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Sliding-window cap: max requests per duration, a pause until the oldest one leaves the window. */
@RunWith(RobolectricTestRunner.class)
public class FrequencyLimiterTest {

    @After
    public void unpause() {
        FrequencyLimiter.paused = false;
    }

    @Test
    public void capsRequestsInItsWindow() throws InterruptedException {
        FrequencyLimiter limiter = new FrequencyLimiter();
        limiter.config.frequencyMax = 3;
        limiter.config.frequencyDuration = 300L;

        assertFalse(limiter.checkAndLimit("a"));
        assertFalse(limiter.checkAndLimit("b"));
        assertFalse(limiter.checkAndLimit("b"));
        assertTrue(limiter.checkAndLimit("c"));
        assertEquals(3, limiter.records.size());
        assertEquals("b", limiter.getMostFrequent());
        assertTrue(FrequencyLimiter.delayMillis > 0 && FrequencyLimiter.delayMillis <= 300L);

        // The posted reset lifts the pause once the delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FrequencyLimiter.delayMillis));
        assertFalse(FrequencyLimiter.paused);

        // Out of the window, the oldest record makes room for a new one.
        Thread.sleep(350L);
        assertFalse(limiter.checkAndLimit("d"));
        assertEquals(3, limiter.records.size());
    }
}
