package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.dagger.internal.DoubleCheck;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.InstanceFactory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.s;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class c extends n {
    /**
     * Field initializers run before the constructor body, so this is already set when read as
     * executorProvider.
     */
    public javax.inject.Provider<Executor> c_3 = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
    public Factory<Context> d;
    public CreationContextFactory_Factory e;
    public javax.inject.Provider f;
    public s g_3;
    public javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.l> h;
    public SchedulingConfigModule_ConfigFactory i;
    public SchedulingModule_WorkSchedulerFactory j;
    public DefaultScheduler_Factory k;
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.k l;
    public WorkInitializer_Factory m;
    public javax.inject.Provider<m> n;

    // Wires the runtime's providers together.
    public c(Context context) {
        // Fails here with a clear message rather than later inside a provider.
        Objects.requireNonNull(context, "instance cannot be null");
        Factory<Context> contextProvider = InstanceFactory.create(context);
        d = contextProvider;
        TimeModule_EventClockFactory clock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory otherClock = TimeModule_UptimeClockFactory.create();
        CreationContextFactory_Factory clockContext = e = CreationContextFactory_Factory.create(contextProvider, clock, otherClock);
        // The context provider and clocks must exist first; each following provider is built only
        // from ones created above it.
        f = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(contextProvider, clockContext));
        s schemaProvider = g_3 = new s(d);
        // The same store provider fills two argument slots of the scheduler, job scheduler and
        // initializer, so all of them share one store.
        javax.inject.Provider storeProvider = DoubleCheck.provider(new com.google.android.datatransport.runtime.scheduling.persistence.m(schemaProvider));
        h = storeProvider;
        SchedulingConfigModule_ConfigFactory configProvider = i = SchedulingConfigModule_ConfigFactory.create(clock);
        SchedulingModule_WorkSchedulerFactory uploaderProvider = SchedulingModule_WorkSchedulerFactory.create(d, storeProvider, configProvider, otherClock);
        j = uploaderProvider;
        javax.inject.Provider<Executor> executorProvider = this.c_3;
        javax.inject.Provider backendProvider = f;
        DefaultScheduler_Factory schedulerProvider = k = DefaultScheduler_Factory.create(executorProvider,
                backendProvider, uploaderProvider, storeProvider, storeProvider);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.k jobSchedulerProvider = l = new com.google.android.datatransport.runtime.scheduling.jobscheduling.k(d,
                backendProvider, storeProvider, uploaderProvider, executorProvider, storeProvider);
        WorkInitializer_Factory initializerProvider = m = WorkInitializer_Factory.create(executorProvider,
                storeProvider, uploaderProvider, storeProvider);
        // The two clocks are passed in the same order as to the uploader and the clock-context
        // object; swapping them changes which time each part reads.
        n = DoubleCheck.provider(new com.airbnb.lottie.parser.j(clock, otherClock, schedulerProvider,
                jobSchedulerProvider, initializerProvider));
    }
}
