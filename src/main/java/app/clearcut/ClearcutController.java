/*
 * Keeps one dimensions holder and counter logger for each feature type, all seeded with default
 * dimensions built at construction, and serves metrics, dimension updates and flushes over them.
 * updateDimensions rebuilds the dimensions of each listed feature type under that holder's lock
 * and pushes the result to the holder's logger. flushAll starts a flush of the counters of every
 * feature type and of each root that the observers queue supplies. onParametersUpdated registers
 * on the first call when the feature check passed, recomputes the periodic flush schedule through
 * rescheduleFlush, and otherwise may flush everything. log() keeps one event logger for each log
 * source name.
 */
package app.clearcut;

import android.app.Application;
import android.os.Trace;

import app.async.MappingTask;
import collections.FixedSet;
import collect.ListCursor;
import com.google.android.libraries.navigation.internal.proto.v_2;
import app.future.ClockSource;
import app.future.ScheduledTask;
import config.ClientConfig;
import counters.CountersClient;
import app.identity.scope.MetricRoot;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import features.AppFeatures;
import params.ParametersListener;
import loggerfactory.LoggerCreator;
import logging.NativeLoader;
import app.metrics2.ExceptionalCountersMetrics;
import app.metrics2.Feature;
import metrics.FeatureList;
import app.metrics2.FeatureType;
import app.config7.ClientOptions;
import config.suppliers.ListenerRegistry;
import app.config6.NamedValue;
import providers.ValueProvider;
import app.recorder.RecordPlugin;
import sources.ParametersProvider;
import stats.MetricEvent;
import app.stats.StatsSink;
import app.trace.TraceSection;
import app.trace.Tracer;
import app.core3.Holder;
import values.ValueSupplier;
import wiring.InstanceProvider;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the stats sink that resolves metrics and applies dimension updates, and as the
 * listener that is told of parameter changes.
 */
public final class ClearcutController implements StatsSink, ParametersListener {

    /**
     * Handle of the repeating flush, or null while none is scheduled; only rescheduleFlush sets or
     * clears it.
     */
    public ScheduledTask flushTask;
    /**
     * Suppliers of extra metric roots. flushAll and ProcessCrashReporter.recordCrash flush each
     * non-null root these return, and ProcessCrashReporter adds one supplier when it is
     * constructed.
     */
    public final ConcurrentLinkedQueue observers = new ConcurrentLinkedQueue<>();
    /**
     * rescheduleFlush schedules the periodic flush only while this list is non-empty.
     */
    public final ArrayList pendingTimers = new ArrayList<>();
    public final ConcurrentLinkedQueue onlineDimensions = new ConcurrentLinkedQueue<>();
    /**
     * Runnables drained in queue order by a TaskRunner of non-zero kind once a deferred crash
     * flush has finished.
     */
    public final ConcurrentLinkedQueue pendingTasks = new ConcurrentLinkedQueue<>();
    /**
     * ProcessCrashReporter adds a DeferredTask of kind 0 here when it is constructed.
     */
    public final ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue loggerQueue = new ConcurrentLinkedQueue<>();
    /**
     * Set once, under this object's lock, by onParametersUpdated when the feature is enabled; it
     * is never reset.
     */
    public boolean registered = false;
    public final CountersClient clearcutClient;
    public final NavigationState defaultDimensions;
    public final RecordPlugin loggers;
    public final ValueProvider dimensionsSupplier;
    public final ValueProvider paramsSupplier;
    public final ClockSource scheduler;
    public final ClientConfig networkProvider;
    /**
     * Result of the AppFeatures check made once at construction; later changes to that feature are
     * not seen by this instance.
     */
    public final boolean enabled;
    /** The Clearcut event log (host stand-in) of each log source that log() was given, by source name. */
    public final ConcurrentHashMap eventLogs = new ConcurrentHashMap<>();

    static {
        // Runs once when the class is loaded, before any instance exists.
        NativeLoader.register("com.google.android.libraries.navigation.internal.me.k");
    }

    /**
     * Builds the default dimensions first, because the RecordPlugin created next is seeded with
     * them. The whole body runs inside one trace section, which is ended on success and on failure
     * alike.
     */
    public ClearcutController(Application application, ValueProvider dimensionsSupplier, ValueProvider paramsSupplier, ClockSource scheduler, ClientConfig networkProvider, NamedValue platform, CountersClient clearcutClient) {
        TraceSection section = Tracer.begin("BasicClearcutControllerImpl.<init>");
        try {
            this.clearcutClient = clearcutClient;
            // A nested trace section covers only the building of the default dimensions.
            TraceSection defaultsSection = Tracer.begin("GmmClearcutCountersDimensions - getDefaultDimensions()");
            NavigationState dimensions;
            try {
                NavigationState base = ClearcutDimensions.baseDimensions;
                v_2 builder = (v_2) base.bo(5, null);
                builder.y(base);
                dimensions = (NavigationState) ((NavigationStateBuilder) builder).u();
            } catch (Throwable e) {
                // On failure the nested section is ended as well, and any error from ending it is
                // attached as suppressed, so the original exception is the one that propagates.
                if (defaultsSection != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
                throw e;
            }
            if (defaultsSection != null) {
                Trace.endSection();
            }
            this.defaultDimensions = dimensions;
            // Every per-feature-type holder used by getMetric, updateDimensions and flushAll comes
            // from this plugin.
            this.loggers = new RecordPlugin(new LoggerCreator(3, this), this.defaultDimensions, new MappingTask(4, platform));
            this.dimensionsSupplier = dimensionsSupplier;
            this.paramsSupplier = paramsSupplier;
            this.scheduler = scheduler;
            this.networkProvider = networkProvider;
            this.enabled = AppFeatures.isEnabled(application, 36);
        } catch (Throwable e) {
            // The outer section follows the same pattern: it is ended only if Tracer.begin
            // returned a section.
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    @Override
    public final Object getMetric(Feature feature) {
        FeatureType type = (FeatureType) feature.featureType;
        return feature.resolve(this.loggers.getOrCreateCounter(type).logger);
    }

    @Override
    public final void updateDimensions(FeatureList features, MetricEvent event) {
        TraceSection section = Tracer.begin("BasicClearcutControllerImpl.updateDimensions");
        try {
            ListCursor cursor = features.features.listIterator(0);
            while (cursor.hasNext()) {
                FeatureType type = (FeatureType) cursor.next();
                DimensionsHolder holder = this.loggers.getOrCreateCounter(type);
                // Locking the holder makes the read, change and write one step, so two concurrent
                // events for the same type cannot overwrite each other's change.
                synchronized (holder) {
                    NavigationState current = holder.dimensions;
                    NavigationStateBuilder builder = (NavigationStateBuilder) NavigationState.DEFAULT_INSTANCE.v(current);
                    event.apply(builder);
                    NavigationState updated = holder.dimensions = (NavigationState) builder.u();
                    // Runs right after the assignment and under the same lock, so the logger is
                    // given the same dimensions the holder keeps.
                    holder.logger.setLatest(updated);
                }
            }
        } catch (Throwable e) {
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    /**
     * Returns FixedSet.EMPTY when the parameters holder holds no value.
     */
    public final Set getDimensionKeys() {
        FixedSet keys;
        synchronized (this) {
            Optional optional = Optional.ofNullable(((Holder) ((InstanceProvider) this.paramsSupplier).instance).orNull());
            if (true == optional.isPresent()) {
                if (optional.get() != null) {
                    throw new ClassCastException();
                }
                synchronized (this) {
                    throw null;
                }
            }
            keys = FixedSet.EMPTY;
        }
        return keys;
    }

    /**
     * Flushes in two passes: first the counters of every FeatureType value, each inside its own
     * trace section, then each root the observers supply, skipping null ones. Nothing here waits
     * for a flush to finish, so flushes may still be running when this returns.
     */
    public final void flushAll() {
        TraceSection section = Tracer.begin("BasicClearcutControllerImpl.flushAll");
        try {
            for (FeatureType type : FeatureType.values()) {
                MetricCache cache = this.loggers.getOrCreateCounter(type).logger;
                TraceSection flushSection = Tracer.begin("BasicClearcutControllerImpl.flush");
                try {
                    MetricRoot root = cache.parent;
                    root.flush().start();
                } catch (Throwable e) {
                    if (flushSection != null) {
                        try {
                            Trace.endSection();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                    }
                    throw e;
                }
                if (flushSection != null) {
                    Trace.endSection();
                }
            }
            // The concurrent queue is iterated live, so a supplier added during this loop may or
            // may not be flushed.
            for (ValueSupplier supplier : (ConcurrentLinkedQueue<ValueSupplier>) this.observers) {
                MetricRoot root = (MetricRoot) supplier.get();
                if (root != null) {
                    root.flush().start();
                }
            }
        } catch (Throwable e) {
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
            }
            throw e;
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    /**
     * Reads the interval in seconds from the current client options. With a positive interval and
     * at least one pending timer it schedules the repeating flush once, using the interval as both
     * first delay and period; a task already scheduled is kept even if the interval has changed.
     * With a zero or negative interval, or no pending timers, it cancels any task and clears the
     * handle. Example: interval 60, one timer pending and no task gives a first flush after 60 s,
     * then one every 60 s.
     */
    public final void rescheduleFlush() {
        long interval = ((ClientOptions) ((ParametersProvider) this.dimensionsSupplier).get()
                .getConfig(ClientOptions.defaultInstance)).intervalSeconds;
        if (interval > 0L && !this.pendingTimers.isEmpty()) {
            if (this.flushTask == null) {
                TaskRunner runner = new TaskRunner(this, 0);
                TimeUnit unit = TimeUnit.SECONDS;
                this.flushTask = this.scheduler.scheduleRepeating(runner, interval, interval, unit);
                return;
            }
        } else {
            Future task = this.flushTask;
            if (task != null) {
                // cancel(false) does not interrupt a flush that is already running.
                task.cancel(false);
                this.flushTask = null;
            }
        }
    }

    @Override
    public final void onParametersUpdated(ListenerRegistry parameters) {
        TraceSection section = Tracer.begin("BasicClearcutControllerImpl.onParametersUpdated");
        done: {
            try {
                boolean equals;
                synchronized (this) {
                    // The first update with the feature enabled only registers and reschedules; no
                    // flush happens on that call.
                    if (this.enabled && !this.registered) {
                        this.registered = true;
                        // The registration step gets its own trace section, ended at once.
                        if (Tracer.begin("BasicClearcutControllerImpl.phenotypeRegister") != null) {
                            Trace.endSection();
                        }
                        this.rescheduleFlush();
                        // Leaves the labeled block, so only the outer trace section is ended
                        // below.
                        break done;
                    }
                    equals = this.getDimensionKeys().equals(null);
                    this.rescheduleFlush();
                }
                // The flush runs outside the lock, after flush reason 1 has been recorded.
                if (!equals) {
                    ((IntGauge) this.getMetric(ExceptionalCountersMetrics.exceptionalCountersFlushReason)).record(1);
                    this.flushAll();
                }
            } catch (Throwable e) {
                if (section != null) {
                    try {
                        Trace.endSection();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
                throw e;
            }
        }
        if (section != null) {
            Trace.endSection();
        }
    }

    /** A running measurement begun now; recordTimer(timer) records the time since then into that timer. */
    public final telemetry.MetricListener createListener() {
        return new telemetry.MetricListener();
    }

    /**
     * Logs the event to the Clearcut event log of the client type's log source (app.logging2.ClearcutLogger
     * hands each event of a batch here), recorded under the event's class.
     */
    public final void log(app.clients.ClientType clientType, app.logging2.EventWrapper event) {
        // One event logger per log source name, created on first use; computeIfAbsent is atomic on
        // ConcurrentHashMap, so concurrent first calls share one logger.
        stats.ClearcutEventLogger eventLog = (stats.ClearcutEventLogger) eventLogs.computeIfAbsent(clientType.name, name -> new stats.ClearcutEventLogger((String) name));
        // Events are keyed by the simple class name, so two event classes with the same simple
        // name in different packages share a key.
        eventLog.record(event.event.getClass().getSimpleName(), event.event);
    }
}
