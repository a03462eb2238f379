package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.s;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class c extends n {
    /**
     * Field initializers run before the constructor body, so this is already set when read as
     * executorProvider.
     */
    public javax.inject.a<Executor> c_3 = com.google.android.datatransport.runtime.dagger.internal.a.a(g.a.a);
    public com.google.android.datatransport.runtime.dagger.internal.b d;
    public com.bytedance.sdk.openadsdk.f.a e;
    public javax.inject.a f;
    public s g_3;
    public javax.inject.a<com.google.android.datatransport.runtime.scheduling.persistence.l> h;
    public com.google.android.datatransport.runtime.scheduling.f i;
    public androidx.transition.n j;
    public com.google.android.datatransport.runtime.scheduling.d k;
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.k l;
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.m m;
    public javax.inject.a<m> n;

    // Wires the runtime's providers together.
    public c(Context context) {
        // Fails here with a clear message rather than later inside a provider.
        Objects.requireNonNull(context, "instance cannot be null");
        com.google.android.datatransport.runtime.dagger.internal.b contextProvider = new com.google.android.datatransport.runtime.dagger.internal.b<>(context);
        d = contextProvider;
        com.google.android.datatransport.runtime.time.b clock = com.google.android.datatransport.runtime.time.b.a.a;
        com.google.android.datatransport.runtime.time.c otherClock = com.google.android.datatransport.runtime.time.c.a.a;
        com.bytedance.sdk.openadsdk.f.a clockContext = e = new com.bytedance.sdk.openadsdk.f.a(contextProvider, clock, otherClock);
        // The context provider and clocks must exist first; each following provider is built only
        // from ones created above it.
        f = com.google.android.datatransport.runtime.dagger.internal.a.a(new androidx.appcompat.widget.l(contextProvider, clockContext, 2));
        s schemaProvider = g_3 = new s(d);
        // The same store provider fills two argument slots of the scheduler, job scheduler and
        // initializer, so all of them share one store.
        javax.inject.a storeProvider = com.google.android.datatransport.runtime.dagger.internal.a.a(new com.google.android.datatransport.runtime.scheduling.persistence.m(schemaProvider));
        h = storeProvider;
        com.google.android.datatransport.runtime.scheduling.f configProvider = i = new com.google.android.datatransport.runtime.scheduling.f(clock);
        androidx.transition.n uploaderProvider = new androidx.transition.n(d, storeProvider, configProvider, otherClock);
        j = uploaderProvider;
        javax.inject.a<Executor> executorProvider = this.c_3;
        javax.inject.a backendProvider = f;
        com.google.android.datatransport.runtime.scheduling.d schedulerProvider = k = new com.google.android.datatransport.runtime.scheduling.d(executorProvider,
                backendProvider, uploaderProvider, storeProvider, storeProvider);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.k jobSchedulerProvider = l = new com.google.android.datatransport.runtime.scheduling.jobscheduling.k(d,
                backendProvider, storeProvider, uploaderProvider, executorProvider, storeProvider);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.m initializerProvider = m = new com.google.android.datatransport.runtime.scheduling.jobscheduling.m(executorProvider,
                storeProvider, uploaderProvider, storeProvider);
        // The two clocks are passed in the same order as to the uploader and the clock-context
        // object; swapping them changes which time each part reads.
        n = com.google.android.datatransport.runtime.dagger.internal.a.a(new com.airbnb.lottie.parser.j(clock, otherClock, schedulerProvider,
                jobSchedulerProvider, initializerProvider));
    }
}
