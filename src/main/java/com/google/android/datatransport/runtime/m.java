/*
 * Holds the event clock, uptime clock, scheduler and uploader that k reads when sending events,
 * and owns the process-wide c component. initialize must be called before getInstance. getInstance
 * asks c's memoized runtime provider, so every call after initialization gets the same m.
 */
package com.google.android.datatransport.runtime;

import android.content.Context;

import androidx.room.s;

import java.util.Objects;

public final class m implements l {
    public static volatile c instance;
    public final com.google.android.datatransport.runtime.time.Clock eventClock;
    public final com.google.android.datatransport.runtime.time.Clock uptimeClock;
    public final com.google.android.datatransport.runtime.scheduling.e scheduler;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.j uploader;

    public m(com.google.android.datatransport.runtime.time.Clock clock, com.google.android.datatransport.runtime.time.Clock otherClock,
            com.google.android.datatransport.runtime.scheduling.e scheduler,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.j jobScheduler,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.l initializer) {
        eventClock = clock;
        this.uptimeClock = otherClock;
        this.scheduler = scheduler;
        this.uploader = jobScheduler;
        initializer.a.execute(new s(initializer, 1));
    }

    /**
     * Throws until initialize has been called once.
     */
    public static m getInstance() {
        c component = instance;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return component.transportRuntimeProvider.get();
    }

    /**
     * Double-checked locking on the volatile field creates c at most once. Later calls return
     * without touching their Context, so a null Context fails only on the call that creates c.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (m.class) {
                if (instance == null) {
                    Objects.requireNonNull(context);
                    instance = new c(context);
                }
            }
        }
    }
}
