/*
 * Builds one kind of object per instance, chosen by a fixed integer index, from two injected
 * config providers: a ClockSource executor for a named thread pool, an EventFlusher, or a
 * DistanceFormatter. Executor indices fetch an ExecutorRegistry from the primary provider, call
 * the secondary provider, then look up one ThreadExecutors pool. Nothing is cached, so every get()
 * calls the providers again. Unrecognised indices fail with an AssertionError.
 */
package app.provider;

import android.app.Application;
import app.client.ClientFactory;
import app.core.EventFlusher;
import app.environment2.ConfigFactory;
import app.executors.ExecutorProvider;
import app.future.ClockSource;
import app.settings.UnitSettings;
import config.ConfigProvider;
import config.MigrationProvider;
import inject.LazyProviders;
import app.format.DistanceFormatter;
import providers.ValueProvider;
import threading.ExecutorLookup;
import threading.ExecutorRegistry;
import threading.ThreadExecutors;

/**
 * Each instance serves one binding, chosen by switchIndex: indices 0 to 28 have
 * their own branch, and every other value, negative ones included, takes the default branch. No result is cached, so
 * each get() call builds a new object or does a new lookup. The indices whose classes are not in the
 * build are in ServiceProviderKinds (out of the build).
 */
public final class ServiceProvider implements MigrationProvider {
    /**
     * Fixed at construction and read by both get() and getSensorExecutor() to pick a branch.
     */
    public final int switchIndex;
    public final ConfigProvider primaryProvider;
    public final ConfigProvider secondaryProvider;

    /**
     * The argument order differs from the field order: arg3 is the index, arg1 the primary
     * provider, arg2 the secondary.
     */
    public ServiceProvider(ConfigProvider arg1, ConfigProvider arg2, int arg3) {
        this.switchIndex = arg3;
        this.primaryProvider = arg1;
        this.secondaryProvider = arg2;
    }

    @Override
    public final Object get() {
        int index = switchIndex;
        ConfigProvider secondary = this.secondaryProvider;
        ValueProvider primary = primaryProvider;
        switch (index) {
            case 1:
                {
                    ExecutorLookup executors = (ExecutorLookup) primary.get();
                    ((ClientFactory) secondary).get();
                    ThreadExecutors pool = ThreadExecutors.BLOCKING_THREADPOOL;
                    return (ClockSource) ((ExecutorRegistry) executors).get(pool);
                }
            case 2:
                {
                    ExecutorLookup executors = (ExecutorLookup) primary.get();
                    ((ClientFactory) secondary).get();
                    // Cases 1 and 2 differ only in this constant: index 1 yields the
                    // BLOCKING_THREADPOOL executor, index 2 the LIGHTWEIGHT_THREADPOOL one.
                    ThreadExecutors pool = ThreadExecutors.LIGHTWEIGHT_THREADPOOL;
                    return (ClockSource) ((ExecutorRegistry) executors).get(pool);
                }
            case 4:
                // Indices 4 and 5 share this call, which switches on switchIndex again: 4 gives
                // SENSOR_THREADPOOL, 5 gives LOCATION_SENSORS.
                return getSensorExecutor();
            case 5:
                return getSensorExecutor();
            case 13:
                {
                    ClockSource executor = ((ExecutorProvider) primary).get();
                    // The secondary provider is wrapped rather than called, so EventFlusher
                    // receives a deferred config plus an executor resolved now.
                    config.ClientConfig lazyConfigs = LazyProviders.lazy(secondary);
                    return new EventFlusher(lazyConfigs, executor);
                }
            case 18:
                {
                    Application application = ((ConfigFactory) primary).get();
                    UnitSettings formatPreferences = (UnitSettings) secondary.get();
                    return new DistanceFormatter(application, formatPreferences);
                }
            // The other kinds (and the original default) are in ServiceProviderKinds.
            default:
                // Only indices 1, 2, 4, 5, 13 and 18 avoid this; index 3, for example, throws
                // AssertionError(3).
                throw new AssertionError(index);
        }
    }

    /**
     * Public and callable on any instance: every index except 4, including ones get() rejects such
     * as 3, reaches the LOCATION_SENSORS branch.
     */
    public ClockSource getSensorExecutor() {
        switch (switchIndex) {
            case 4:
                {
                    ExecutorLookup executors = (ExecutorLookup) primaryProvider.get();
                    ((ClientFactory) secondaryProvider).get();
                    ThreadExecutors pool = ThreadExecutors.SENSOR_THREADPOOL;
                    return (ClockSource) ((ExecutorRegistry) executors).get(pool);
                }
            default:
                {
                    ExecutorLookup executors = (ExecutorLookup) primaryProvider.get();
                    ((ClientFactory) secondaryProvider).get();
                    ThreadExecutors pool = ThreadExecutors.LOCATION_SENSORS;
                    return (ClockSource) ((ExecutorRegistry) executors).get(pool);
                }
        }
    }
}
