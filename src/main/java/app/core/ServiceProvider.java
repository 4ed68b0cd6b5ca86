/*
 * Builds a different object on each get() call, chosen by id, and reuses the same five provider
 * fields with a different meaning in each branch. Id 1 yields a ServiceBundle and id 0 yields a
 * TrackerHolder. Any other id fills a ServiceHolderBuilder, registers a task on a new future and
 * returns a new Registry. Each branch casts the fields to concrete provider types, so the
 * providers passed in must match what the branch for that id expects, or get() throws
 * ClassCastException.
 */
package app.core;

import java.util.Collection;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.bits.LongPacking;
import app.collect.ExtraBuilder;
import app.config.ClientConfig;
import app.core3.Holder;
import app.core3.Preconditions;
import app.dispatch.TaskRunner;
import app.events.EventSink;
import app.future.BaseFuture;
import app.future.ClockSource;
import app.future.DefaultSink;
import app.future.ExecutorAdapter;
import app.future.FutureImpl;
import config.ConfigProvider;
import app.inject.ConstantProvider;
import config.MigrationProvider;
import app.inject.LazyProviders;
import app.mapview2.StyleConfig;
import app.module.ModuleFactory;
import app.navigation.bridge.NavigationBridge;
import app.events.RegistryOwner;
import app.plugin.ServiceHolderBuilder;
import app.registry.Registry;
import app.scheduling.DataBoundProvider;
import app.scheduling.ExecutorBoundProvider;
import app.scheduling.KeyedProvider;
import app.scheduling.SingleSourceProvider;
import app.services.ServiceBundle;
import app.time.TimeSpan;

public final class ServiceProvider implements MigrationProvider {
    /**
     * The meaning of each provider depends on id. For example, clockProvider is used lazily for id
     * 1, as a DataBoundProvider for the default branch, and lazily again for id 0.
     */
    public final int id; public final ConfigProvider configProvider, flusherProvider, clockProvider, eventLoggerProvider; public final ModuleFactory cronetProvider;
    /**
     * Takes id directly, so the caller chooses which branch get() runs.
     */
    public ServiceProvider(ConfigProvider configProvider, ConfigProvider flusherProvider, ConfigProvider clockProvider, ModuleFactory cronetProvider, ConfigProvider eventLoggerProvider, int id) { this.id=id; this.configProvider=configProvider; this.flusherProvider=flusherProvider; this.clockProvider=clockProvider; this.cronetProvider=cronetProvider; this.eventLoggerProvider=eventLoggerProvider; }

    /**
     * Fixes id to 1. The ExecutorBoundProvider parameter type matches the cast that the id 1
     * branch applies to flusherProvider.
     */
    public ServiceProvider(ConfigProvider configProvider, ExecutorBoundProvider flusherProvider, ConfigProvider clockProvider, ConfigProvider eventLoggerProvider, ModuleFactory cronetProvider) {
        this.id = 1;
        this.configProvider = configProvider;
        this.flusherProvider = flusherProvider;
        this.clockProvider = clockProvider;
        this.eventLoggerProvider = eventLoggerProvider;
        this.cronetProvider = cronetProvider;
    }

    @Override
    public Object get() {
        // The default label comes before case 0, but Java still sends 0 to case 0. Only ids other
        // than 0 and 1 reach default.
        switch (id) { case 1: {
            RegistryOwner registryOwner = (RegistryOwner)this.configProvider.get();
            ClockSource clockSource = ((ExecutorBoundProvider)this.flusherProvider).get();
            // Wrapped lazily instead of calling get(), so this dependency is not fetched while the
            // bundle is built.
            ClientConfig clientConfig = LazyProviders.lazy(this.clockProvider);
            StyleConfig styleConfig = (StyleConfig)this.eventLoggerProvider.get();
            ClientConfig clientConfig2 = LazyProviders.lazy(this.cronetProvider);
            // Optional.of throws NullPointerException if the provider returned null.
            Optional<StyleConfig> optional = Optional.of(styleConfig);
            return new ServiceBundle(registryOwner, clockSource, clientConfig, optional, Optional.of(clientConfig2), Optional.empty(), Optional.empty());
        } default: {
            // eventLoggerProvider must be a ConstantProvider whose instance is a Set. Its elements
            // are copied into the builder's extra collection.
            Object object = ((ConstantProvider)this.eventLoggerProvider).instance;
            ClockSource clockSource = ((KeyedProvider)this.configProvider).get();
            ClockSource clockSource2 = ((SingleSourceProvider)this.flusherProvider).get();
            ClockSource clockSource3 = ((DataBoundProvider)this.clockProvider).get();
            Set set = (Set) object;
            ServiceHolderBuilder builder = new ServiceHolderBuilder(3);
            builder.secondary = clockSource2;
            builder.primary = clockSource;
            builder.tertiary = clockSource3;
            builder.quaternary = this.cronetProvider;
            ExtraBuilder extra = (ExtraBuilder)builder.extra;
            extra.addAll((Collection)set);
            // Each slot is checked only after all four have been assigned, so a missing provider
            // fails here with the message for its role.
            Preconditions.checkNotNull("Must set a lightweightExecutor", (ClockSource)builder.primary);
            Preconditions.checkNotNull("Must set a backgroundExecutor", (ClockSource)builder.secondary);
            Preconditions.checkNotNull("Must set a blockingExecutor", (ClockSource)builder.tertiary);
            Preconditions.checkNotNull("Must set a cronetEngineProvider", (ModuleFactory)builder.quaternary);
            // This new Registry is what the call returns. The bridge built from the builder is
            // reachable only through the task registered on future.
            Registry registry = new Registry();
            NavigationBridge bridge = new NavigationBridge(18, builder);
            ClockSource clockSource4 = (ClockSource)builder.tertiary;
            new AtomicLong(LongPacking.pack(Integer.MIN_VALUE, Integer.MIN_VALUE));
            new AtomicReference<>(null);
            new AtomicReference<>(null);
            DefaultSink defaultSink = DefaultSink.INSTANCE;
            new ExecutorAdapter(defaultSink);
            BaseFuture future = new FutureImpl();
            // The task carries the bridge and the tertiary clock source. It is added as a listener
            // on future, with DefaultSink as the listener's executor.
            TaskRunner task = new TaskRunner(25); task.target=bridge; task.argument=clockSource4;
            future.addListener(task, defaultSink);
            extra.build();
            return registry;
        } case 0: {
            // configProvider must yield a TimeSpan and flusherProvider an EventFlusher. The sink
            // comes from cronetProvider.create(), not from get().
            TimeSpan config = (TimeSpan)this.configProvider.get();
            EventFlusher flusher = (EventFlusher)this.flusherProvider.get();
            ClientConfig clock = LazyProviders.lazy(this.clockProvider);
            EventSink sink = (EventSink)this.cronetProvider.create();
            Holder holder = (Holder)((ConstantProvider)this.eventLoggerProvider).instance;
            return new TrackerHolder(config, flusher, clock, sink);
        } }
    }
}
