/*
 * Runnable that shows loading and arms the player's timeout task, with a delay that depends on the
 * scene. Scenes 1 and 2 use a setting in seconds, read once into the shared config and cached
 * there. Scene 3 uses the ad slot's configured timeout in milliseconds. Other scenes keep the
 * initial value.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.core.SettingsManager;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessPrefs;

/**
 * 显示加载并设置超时任务。
 */
public final class ScheduleTimeoutTask implements Runnable {
    public final VideoPlayer.PlayerRef owner;

    public ScheduleTimeoutTask(VideoPlayer.PlayerRef owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.get().videoController != null) {
            owner.get().videoController.showLoading();
            int timeout = 5;
            int type = owner.get().getScene();
            if (type == 2 || type == 1) {
                SettingsManager.AdConfig config = AdCoreManager.getConfig();
                // 尚未读取过时从配置中加载
                if (config.loadTimeout == Integer.MAX_VALUE) {
                    if (androidx.activity.l.i()) {
                        config.loadTimeout = MultiProcessPrefs.getInt("tt_sdk_settings", "vbtt", 5);
                    } else {
                        config.loadTimeout = config.prefs.getInt("vbtt", 5);
                    }
                }
                // The setting is stored in seconds, so a value of 5 becomes a 5000 ms delay.
                timeout = config.loadTimeout * 1000;
            } else if (type == 3) {
                String slotId = String.valueOf(owner.get().adSlotId);
                timeout = slotId == null ? 1500 : AdCoreManager.getConfig().getSlotConfig(slotId).loadTimeoutMillis;
            }

            // Removing before posting keeps a single timeout queued even when this task runs
            // repeatedly.
            owner.get().handler.removeCallbacks(owner.get().timeoutTask);
            owner.get().handler.postDelayed(owner.get().timeoutTask, timeout);
            owner.get().timeoutScheduled = true;
        }
    }
}
