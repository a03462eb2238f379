/*
 * Checks that DynamicHelper.runOnMainThread, called off the main thread, runs its task on the main
 * looper.
 */
package com.bytedance.sdk.component.adexpress.dynamic.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DynamicHelperTest {

    @Test
    public void runOnMainThreadFromABackgroundThreadRunsOnTheMainThread() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(null);
        List<Thread> ranOn = new ArrayList<>();
        Thread background = new Thread(() -> DynamicHelper.runOnMainThread(() -> ranOn.add(Thread.currentThread())));
        background.start();
        // Joining first makes sure the task was handed over before the looper is drained.
        background.join();
        shadowOf(Looper.getMainLooper()).idle();
        // One entry, the main thread: the task ran once, and not on the background thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), ranOn);
    }
}
