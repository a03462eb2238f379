/*
 * Holds fifty-nine separate AtomicLong counters, counter01 through counter59, each starting at
 * zero. No method here reads, resets or combines them, so each one means only what the code that
 * updates it decides. AtomicLong lets many threads increment one counter without a lock. Because
 * the counters are separate objects, updates to one never contend with another.
 */
package com.bytedance.sdk.component.executor.stats;

import java.util.concurrent.atomic.AtomicLong;

/**
 * LogDispatcher keeps one shared instance in its static stats field. The fields are public and not
 * final, so callers can read and update counters directly. A caller can also swap in a new counter
 * object, after which anyone still holding the old reference sees a different count.
 */
public final class QueueStats
{
    /**
     * Nothing in this class ties one counter's value to another's.
     */
    public AtomicLong counter01 = new AtomicLong(0L);

    public AtomicLong counter02 = new AtomicLong(0L);

    public AtomicLong counter03 = new AtomicLong(0L);

    public AtomicLong counter04 = new AtomicLong(0L);

    public AtomicLong counter05 = new AtomicLong(0L);

    public AtomicLong counter06 = new AtomicLong(0L);

    public AtomicLong counter07 = new AtomicLong(0L);

    public AtomicLong counter08 = new AtomicLong(0L);

    public AtomicLong counter09 = new AtomicLong(0L);

    public AtomicLong counter10 = new AtomicLong(0L);

    public AtomicLong counter11 = new AtomicLong(0L);

    public AtomicLong counter12 = new AtomicLong(0L);

    public AtomicLong counter13 = new AtomicLong(0L);

    public AtomicLong counter14 = new AtomicLong(0L);

    public AtomicLong counter15 = new AtomicLong(0L);

    public AtomicLong counter16 = new AtomicLong(0L);

    public AtomicLong counter17 = new AtomicLong(0L);

    public AtomicLong counter18 = new AtomicLong(0L);

    public AtomicLong counter19 = new AtomicLong(0L);

    public AtomicLong counter20 = new AtomicLong(0L);

    public AtomicLong counter21 = new AtomicLong(0L);

    public AtomicLong counter22 = new AtomicLong(0L);

    public AtomicLong counter23 = new AtomicLong(0L);

    public AtomicLong counter24 = new AtomicLong(0L);

    public AtomicLong counter25 = new AtomicLong(0L);

    public AtomicLong counter26 = new AtomicLong(0L);

    public AtomicLong counter27 = new AtomicLong(0L);

    public AtomicLong counter28 = new AtomicLong(0L);

    public AtomicLong counter29 = new AtomicLong(0L);

    public AtomicLong counter30 = new AtomicLong(0L);

    public AtomicLong counter31 = new AtomicLong(0L);

    public AtomicLong counter32 = new AtomicLong(0L);

    public AtomicLong counter33 = new AtomicLong(0L);

    public AtomicLong counter34 = new AtomicLong(0L);

    public AtomicLong counter35 = new AtomicLong(0L);

    public AtomicLong counter36 = new AtomicLong(0L);

    public AtomicLong counter37 = new AtomicLong(0L);

    public AtomicLong counter38 = new AtomicLong(0L);

    public AtomicLong counter39 = new AtomicLong(0L);

    public AtomicLong counter40 = new AtomicLong(0L);

    public AtomicLong counter41 = new AtomicLong(0L);

    public AtomicLong counter42 = new AtomicLong(0L);

    public AtomicLong counter43 = new AtomicLong(0L);

    public AtomicLong counter44 = new AtomicLong(0L);

    public AtomicLong counter45 = new AtomicLong(0L);

    public AtomicLong counter46 = new AtomicLong(0L);

    public AtomicLong counter47 = new AtomicLong(0L);

    public AtomicLong counter48 = new AtomicLong(0L);

    public AtomicLong counter49 = new AtomicLong(0L);

    public AtomicLong counter50 = new AtomicLong(0L);

    public AtomicLong counter51 = new AtomicLong(0L);

    public AtomicLong counter52 = new AtomicLong(0L);

    public AtomicLong counter53 = new AtomicLong(0L);

    public AtomicLong counter54 = new AtomicLong(0L);

    public AtomicLong counter55 = new AtomicLong(0L);

    public AtomicLong counter56 = new AtomicLong(0L);

    public AtomicLong counter57 = new AtomicLong(0L);

    public AtomicLong counter58 = new AtomicLong(0L);

    /**
     * No array or map indexes the counters, so adding one means adding another public AtomicLong
     * field.
     */
    public AtomicLong counter59 = new AtomicLong(0L);

}
