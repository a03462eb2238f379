/*
 * Assembles the transport runtime's dependency graph in its constructor and keeps each provider in
 * a public field. The Context becomes an InstanceFactory, and one event clock factory and one
 * uptime clock factory are made. These feed, in order, the creation-context factory, backend
 * registry, the s and persistence.m providers, scheduler config, work scheduler, default
 * scheduler, the jobscheduling.k factory, the work initializer and finally the runtime provider.
 * m.initialize builds a single c, and m.getInstance reads transportRuntimeProvider from it.
 */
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
     * Field initializers run before the constructor body, so this is already set when the
     * constructor reads it.
     */
    public javax.inject.Provider<Executor> executorProvider = DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
    public Factory<Context> contextFactory;
    public CreationContextFactory_Factory creationContextFactory;
    public javax.inject.Provider backendRegistryProvider;
    public s schemaManagerFactory;
    public javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.persistence.l> eventStoreProvider;
    public SchedulingConfigModule_ConfigFactory schedulerConfigFactory;
    public SchedulingModule_WorkSchedulerFactory workSchedulerFactory;
    public DefaultScheduler_Factory defaultSchedulerFactory;
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.k uploaderFactory;
    public WorkInitializer_Factory workInitializerFactory;
    public javax.inject.Provider<m> transportRuntimeProvider;

    // Wires the runtime's providers together.
    public c(Context context) {
        // A null Context fails here, before any provider is built.
        Objects.requireNonNull(context, "instance cannot be null");
        Factory<Context> contextProvider = InstanceFactory.create(context);
        contextFactory = contextProvider;
        TimeModule_EventClockFactory clock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory otherClock = TimeModule_UptimeClockFactory.create();
        // The same two clock factories are passed to every later consumer, so all parts of the
        // graph read the same clock sources.
        CreationContextFactory_Factory clockContext = creationContextFactory = CreationContextFactory_Factory.create(contextProvider, clock, otherClock);
        // DoubleCheck memoizes its delegate, so every get() on this provider returns the same
        // backend registry once it is created. The executor, event store and runtime providers are
        // wrapped the same way.
        backendRegistryProvider = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(contextProvider, clockContext));
        s schemaProvider = schemaManagerFactory = new s(contextProvider);
        javax.inject.Provider storeProvider = DoubleCheck.provider(new com.google.android.datatransport.runtime.scheduling.persistence.m(schemaProvider));
        eventStoreProvider = storeProvider;
        SchedulingConfigModule_ConfigFactory configProvider = schedulerConfigFactory = SchedulingConfigModule_ConfigFactory.create(clock);
        // Although named uploaderProvider, this holds the work-scheduler factory, and it is what
        // the default scheduler, the jobscheduling.k factory and the work initializer receive.
        SchedulingModule_WorkSchedulerFactory uploaderProvider = SchedulingModule_WorkSchedulerFactory.create(contextProvider, storeProvider, configProvider, otherClock);
        workSchedulerFactory = uploaderProvider;
        // storeProvider fills two parameters here and in each of the next two constructions, so
        // those slots share the one memoized event store.
        DefaultScheduler_Factory schedulerProvider = defaultSchedulerFactory = DefaultScheduler_Factory.create(executorProvider,
                backendRegistryProvider, uploaderProvider, storeProvider, storeProvider);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.k jobSchedulerProvider = uploaderFactory = new com.google.android.datatransport.runtime.scheduling.jobscheduling.k(contextProvider,
                backendRegistryProvider, storeProvider, uploaderProvider, executorProvider, storeProvider);
        WorkInitializer_Factory initializerProvider = workInitializerFactory = WorkInitializer_Factory.create(executorProvider,
                storeProvider, uploaderProvider, storeProvider);
        // The runtime provider takes the default scheduler, the jobscheduling.k factory and the
        // initializer, so every step above must come first. Wrapping it in DoubleCheck makes each
        // getInstance call return the same m.
        transportRuntimeProvider = DoubleCheck.provider(new com.airbnb.lottie.parser.j(clock, otherClock, schedulerProvider,
                jobSchedulerProvider, initializerProvider));
    }
}
