package com.google.android.datatransport.runtime;

import android.content.Context;

import androidx.room.s;

import java.util.Objects;

public final class m implements l {
    public static volatile c e;
    public final com.google.android.datatransport.runtime.time.Clock a;
    public final com.google.android.datatransport.runtime.time.Clock b;
    public final com.google.android.datatransport.runtime.scheduling.e c;
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.j d;

    public m(com.google.android.datatransport.runtime.time.Clock clock, com.google.android.datatransport.runtime.time.Clock otherClock,
            com.google.android.datatransport.runtime.scheduling.e scheduler,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.j jobScheduler,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.l initializer) {
        a = clock;
        this.b = otherClock;
        c = scheduler;
        this.d = jobScheduler;
        // Initialization work starts on the initializer's executor as soon as the runtime is
        // constructed.
        initializer.a.execute(new s(initializer, 1));
    }

    /**
     * Throws until b has been called once.
     */
    public static m a() {
        c component = e;
        if (component == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return component.n.get();
    }

    /**
     * Double-checked locking on the volatile field builds the component once; later contexts, even
     * null ones, are ignored.
     */
    public static void b(Context context) {
        if (e == null) {
            synchronized (m.class) {
                if (e == null) {
                    Objects.requireNonNull(context);
                    e = new c(context);
                }
            }
        }
    }
}
