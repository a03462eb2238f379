/*
 * Sliding-window limiter for requests identified by string keys, shared through a lazily created
 * singleton. tryRecord keeps a queue of timestamped records and reports a limit when the queue
 * already holds frequencyMax entries and the oldest is no older than frequencyDuration; it then
 * stores the remaining wait in delayMillis. checkAndLimit wraps it: on a limit it sets the static
 * paused flag and posts a FrequencyResetTask to the main looper, which clears the flag after that
 * wait. getMostFrequent reads the same queue to find the key seen most often.
 */
package com.bytedance.sdk.openadsdk.core.frequency;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.l;

import com.bytedance.sdk.openadsdk.core.AdConfig;
import com.bytedance.sdk.openadsdk.core.AdCoreManager;
import com.bytedance.sdk.openadsdk.multipro.prefs.MultiProcessPrefs;

import java.util.HashMap;
import java.util.LinkedList;

public final class FrequencyLimiter {

    public volatile static FrequencyLimiter instance;

    public final LinkedList<RequestRecord> records = new LinkedList<>();

    public final AdConfig config;

    /**
     * Static, so it is shared by every instance; it is written through setPaused, including by the
     * reset task.
     */
    public static volatile boolean paused;

    public static volatile long delayMillis;

    public Handler handler;

    public FrequencyLimiter() {
        config = AdCoreManager.getConfig();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first read see a fully
     * constructed instance, and the second check inside the lock stops two threads from both
     * creating one.
     */
    public static FrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (FrequencyLimiter.class) {
                if (instance == null) {
                    instance = new FrequencyLimiter();

                }
            }
        }

        return instance;
    }

    public final synchronized void setPaused(boolean paused) {
        com.bytedance.sdk.openadsdk.core.frequency.FrequencyLimiter.paused = paused;
    }

    /**
     * 检查并记录到链表
     */
    public final boolean checkAndLimit(String key) {
        // Returns the flag it has just set, so true means the request was limited and was not
        // added to the queue.
        synchronized (this) {
            boolean shouldPause = tryRecord(key);
            if (shouldPause) {
                this.setPaused(true);
                long delayMillis = com.bytedance.sdk.openadsdk.core.frequency.FrequencyLimiter.delayMillis;
                synchronized (this) {
                    if (this.handler == null) {
                        // Created lazily on the main looper, so the reset task runs on the main
                        // thread.
                        this.handler = new Handler(Looper.getMainLooper());
                    }
                    Handler handler = this.handler;
                    FrequencyResetTask task = new FrequencyResetTask(this);
                    handler.postDelayed(task, delayMillis);
                }
            } else {
                this.setPaused(false);
            }

            return com.bytedance.sdk.openadsdk.core.frequency.FrequencyLimiter.paused;
        }
    }


    public final boolean tryRecord(String key) {
        synchronized (this) {
            long now = System.currentTimeMillis();
            AdConfig config = this.config;
            // Limits are read from the settings on first use
            if (config.frequencyMax == Integer.MAX_VALUE) {
                if (l.i()) {
                    config.frequencyMax = MultiProcessPrefs.getInt("tt_sdk_settings", "max", 50);
                } else {
                    config.frequencyMax = config.settingsStore.getInt("max", 50);
                }
            }
            int maxRequest = config.frequencyMax;
            // Integer.MAX_VALUE widened to long, used as the not-yet-loaded marker for the window
            // length in milliseconds.
            if (config.frequencyDuration == 2147483647L) {
                if (l.i()) {
                    config.frequencyDuration = MultiProcessPrefs.getLong("tt_sdk_settings", "duration", 10000L);
                } else {
                    config.frequencyDuration = config.settingsStore.getLong("duration", 10000L);
                }
            }
            long timeWindow = config.frequencyDuration;
            if (records.size() > 0) {
                // Example with max 50 and window 10000: with 50 records whose oldest is at 1000, a
                // call at 7000 gives interval 6000 and delay 4000, and is limited; a call at 12000
                // instead drops the oldest record and appends the new one, keeping the size at 50.
                if (records.size() >= maxRequest) {
                    RequestRecord firstRecord = records.peek();
                    // Absolute difference, so a clock moved backwards still yields a non-negative
                    // interval.
                    long interval = Math.abs(now - firstRecord.timestamp);
                    //在设置的时间窗口内
                    if (interval <= timeWindow) {
                        long delay = timeWindow - interval;
                        synchronized (this) {
                            com.bytedance.sdk.openadsdk.core.frequency.FrequencyLimiter.delayMillis = delay;
                        }
                        return true;
                    } else {
                        records.poll();
                        RequestRecord record = new RequestRecord(now, key);
                        records.offer(record);
                        return false;
                    }
    
                } else {
                    RequestRecord record = new RequestRecord(now, key);
                    records.offer(record);
                    return false;
                }
    
            } else {
                records.offer(new RequestRecord(now, key));
                return false;
            }
        }
    }
    
    public final synchronized String getMostFrequent() {
        String key = "";
        HashMap<String, Integer> countMap = new HashMap<>();
        for (RequestRecord r : records) {
            if (countMap.containsKey(r.key)) {
                countMap.put(r.key, countMap.get(r.key) + 1);
            } else {
                countMap.put(r.key, 1);
            }
        }
    
        // On a tie the result is whichever tied key HashMap iteration reaches first, and that
        // order is not defined; with no records, the empty initial key is returned.
        int max = Integer.MIN_VALUE;
        for (String n : countMap.keySet()) {
            int count = countMap.get(n);
            if (max < count) {
                key = n;
                max = count;
            }
        }
    
        return key;
    }



    public static final class RequestRecord {

        /**
         * 毫秒
         */
        public final long timestamp;

        /**
         * 唯一特征key
         */
        public final String key;

        public RequestRecord(long timestamp, String key) {
            this.timestamp = timestamp;
            this.key = key;
        }
    }
}
