/*
 * Runnable the limiter posts after the computed delay; running it clears the shared paused flag
 * through setPaused.
 */
package com.bytedance.sdk.openadsdk.core.frequency;

public final class FrequencyResetTask implements Runnable {

    public final FrequencyLimiter owner;

    public FrequencyResetTask(FrequencyLimiter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.setPaused(false);
    }
}
