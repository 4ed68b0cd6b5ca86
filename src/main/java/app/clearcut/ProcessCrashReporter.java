/*
 * Looks for a primary or secondary crash marker file in the no-backup directory and, when one is
 * found, records an ApplicationProcessCrashed count with the dimensions saved beside it.
 * reportPendingCrash asks the marker reader first and the marker store second, loads the matching
 * dimensions file or falls back to the controller's defaults, deletes the files and calls
 * recordCrash. recordCrash adds the previous crash time to the dimensions, saves the current time,
 * increments the count and flushes the controller's counters. With deferred reporting and a ready
 * state the recording moves to a background task, and the flush waits for every counter root. The
 * file checker is created lazily and shared by all these steps.
 */
package app.clearcut;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AtomicFile;

import app.async.NullCallable;
import callbacks.CompletionRelay;
import collections.FixedList;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.proto.o_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.w0;
import concurrent.AggregateTask;
import concurrent.BackgroundExecutor;
import concurrent.CallableCompletion;
import concurrent.InlineExecutor;
import config.ClientConfig;
import app.identity.scope.MetricRoot;
import crashmarkers.CrashMarker;
import crashreader.CrashMarkerReader;
import crashstore.CrashMarkerStore;
import crashtasks.AsyncCrashRecorder;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import failures.FlushFailureHandler;
import flush.FlushOperation;
import flush.ListenerEntry;
import futurecallbacks.Callbacks;
import futures.RelayFuture;
import levels.LogLevels;
import logging.LogApi;
import app.metrics2.ExceptionalCountersMetrics;
import app.metrics2.FeatureType;
import metrics.IntMetric;
import app.metrics2.PlatformMetrics;
import process.ProcessInfo;
import propagation.TracePropagation;
import propagation.TraceState;
import providers.ValueProvider;
import app.counters.RealtimeCountersProvider;
import app.proto3.MapSettings;
import state.ReportingState;
import maps.camera.DelegatingSupplier;
import time.TimeSource;
import timeouts.Timeouts;
import app.core3.EmptyPayload;
import app.core3.Holder;
import values.ValueHolder;
import values.ValueSupplier;
import wrapping.RunnableWrappers;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCrashReporter {

    /**
     * Created lazily by getCache with double-checked locking; volatile makes the finished instance
     * visible to other threads.
     */
    public volatile FileChecker cache;
    public final Application application;
    public final ClearcutController controller;
    public final BackgroundExecutor executor;
    public final ClientConfig connectivityProvider;
    public final RealtimeCountersProvider loggerProvider;
    public final ValueProvider parametersProvider;
    public final TimeSource clock;
    public final ProcessInfo packageHelper;
    public final CrashMarkerStore dimensionStore;
    public final CrashMarkerReader dimensionReader;

    public ProcessCrashReporter(
            Application application, ValueProvider parametersProvider, BackgroundExecutor executor,
            ClientConfig connectivityProvider, TimeSource clock, ProcessInfo packageHelper,
            RealtimeCountersProvider loggerProvider, ClearcutController controller) {
        this.application = application;
        this.controller = controller;
        this.executor = executor;
        this.connectivityProvider = connectivityProvider;
        this.loggerProvider = loggerProvider;
        this.parametersProvider = parametersProvider;
        this.clock = clock;
        this.packageHelper = packageHelper;
        this.dimensionStore = new CrashMarkerStore();
        // The reader is given the same store instance that dimensionStore keeps.
        this.dimensionReader = new CrashMarkerReader(21, packageHelper, dimensionStore);

        // Hooks into the controller so its flushes also reach roots from the realtime counters
        // provider, and adds a DeferredTask to its listeners.
        DelegatingSupplier supplier = new DelegatingSupplier(8, loggerProvider);
        controller.observers.add(supplier);

        DeferredTask listener = new DeferredTask(this, 0);
        controller.listeners.add(listener);
    }

    /**
     * Checks for a marker in a fixed order: the reader's primary, the reader's secondary, the
     * store's primary, the store's secondary. The first file that exists wins, so at most one of
     * primaryCrash and secondaryCrash becomes true. Reader markers name their own dimensions file,
     * while store markers use clearcut_crash_dimensions.
     */
    public final void reportPendingCrash() {
        CrashMarkerReader reader = this.dimensionReader;
        boolean dimensionsLoaded = true;
        // Which of the two markers is found decides the primaryCrash flag passed to recordCrash,
        // and from there the flush reason.
        CrashMarker firstMarker = reader.getMarker(true);
        String markerName = firstMarker.fileName;
        CrashMarker secondMarker = reader.getMarker(false);
        String dimensionsName;
        boolean primaryCrash;
        boolean secondaryCrash;
        if (this.getCache().exists(markerName)) {
            dimensionsName = firstMarker.dimensionsFileName;
            primaryCrash = true;
            secondaryCrash = false;
        } else {
            FileChecker checker = this.getCache();
            markerName = secondMarker.fileName;
            if (checker.exists(markerName)) {
                dimensionsName = secondMarker.dimensionsFileName;
                secondaryCrash = true;
                primaryCrash = false;
            } else {
                // No reader marker exists; both names stay null, so the file steps below are
                // skipped unless the store finds a marker.
                primaryCrash = false;
                secondaryCrash = false;
                dimensionsName = null;
                markerName = null;
            }
        }

        // Fall back to the markers kept by the dimension store.
        if (!primaryCrash && !secondaryCrash) {
            CrashMarkerStore store = this.dimensionStore;
            CrashMarker storedFirst = store.getMarker(true);
            CrashMarker storedSecond = store.getMarker(false);
            FileChecker checker = this.getCache();
            String storedName = storedFirst.fileName;
            if (checker.exists(storedName)) {
                primaryCrash = true;
                markerName = storedName;
                dimensionsName = "clearcut_crash_dimensions";
            } else {
                FileChecker otherChecker = this.getCache();
                String otherName = storedSecond.fileName;
                if (otherChecker.exists(otherName)) {
                    secondaryCrash = true;
                    markerName = otherName;
                    dimensionsName = "clearcut_crash_dimensions";
                }
            }
        }

        // Read once and also passed to recordCrash, so the extra task below and the recording use
        // the same setting.
        boolean deferred = ((MapSettings) ((Holder) this.parametersProvider.get())
                .getOrDefault(MapSettings.DEFAULT_INSTANCE)).deferredReporting;
        // When a marker was found, deferred reporting is on and the reporting state is ready, an
        // extra DeferredTask of kind 2 is queued on the background executor; the crash is still
        // recorded below as well.
        if ((secondaryCrash || primaryCrash) && deferred
                && ((ReportingState) this.connectivityProvider.get()).isReady()) {
            DeferredTask task = new DeferredTask(this, 2);
            this.executor.execute(task);
        }

        ClearcutController controller = this.controller;
        NavigationState defaults = controller.defaultDimensions;
        // Starts from a builder built from the controller's default dimensions; saved bytes, when
        // present, are given to this same builder.
        v_2 builder = (v_2) defaults.bo(5, null);
        builder.y(defaults);
        v_2 dimensionsBuilder = (NavigationStateBuilder) builder;
        if ((secondaryCrash || primaryCrash) && dimensionsName != null) {
            load: {
                // A missing dimensions file is counted and leads to the defaults.
                if (!this.getCache().exists(dimensionsName)) {
                    ((CounterHandle) controller.getMetric(PlatformMetrics.deferredCrashDimensionsFileMissing)).increment();
                } else {
                    try {
                        File file = new File(this.getCache().root, dimensionsName);
                        byte[] bytes = null;
                        // A read error is logged and leaves bytes null, which is then counted as
                        // not loaded.
                        if (file.exists()) {
                            try {
                                bytes = com.bumptech.glide.d_2.k(file);
                            } catch (IOException e) {
                                ((LogApi) ((LogApi) FileChecker.logger.atLevel(LogLevels.DEFAULT).withCause(e)).withSiteId(894))
                                        .log("Failed to read file %s", dimensionsName);
                            }
                        }
                        if (bytes != null) {
                            int length = bytes.length;
                            // Only non-empty bytes are used, so an empty file counts as not
                            // loaded. Leaving the label here skips the line that sets
                            // dimensionsLoaded to false.
                            if (length != 0) {
                                dimensionsBuilder.z(bytes, length, o_2.b());
                                break load;
                            }
                        }
                        ((CounterHandle) controller.getMetric(PlatformMetrics.deferredCrashDimensionsNotLoaded)).increment();
                    } catch (w0 e) {
                        // Unparsable dimensions are replaced by the defaults below.
                    }
                }
                // Reached on every path except a successful load.
                dimensionsLoaded = false;
            }
            // Drops whatever was written into the first builder and starts again from a fresh copy
            // of the defaults.
            if (!dimensionsLoaded) {
                NavigationState fallback = controller.defaultDimensions;
                v_2 fallbackBuilder = (v_2) fallback.bo(5, null);
                fallbackBuilder.y(fallback);
                dimensionsBuilder = (NavigationStateBuilder) fallbackBuilder;
            }
            ((BooleanGauge) controller.getMetric(PlatformMetrics.deferredCrashDimensionsLoaded)).setFlag(dimensionsLoaded);
            // The dimensions file is deleted whether it loaded or not, so the same file is never
            // read on a later start.
            new File(this.getCache().root, dimensionsName).delete();
        }
        // The marker is deleted before recording, so an exception while recording does not cause
        // the same crash to be reported again on the next start.
        if ((secondaryCrash || primaryCrash) && markerName != null) {
            new File(this.getCache().root, markerName).delete();
            this.recordCrash(primaryCrash, deferred, (NavigationState) dimensionsBuilder.u());
        }
    }

    /**
     * With deferred reporting and a ready state, hands the whole job to an AsyncCrashRecorder on
     * the background executor and returns at once; otherwise does the work on the calling thread.
     */
    public final void recordCrash(boolean primaryCrash, boolean deferred, NavigationState dimensions) {
        boolean ready = ((ReportingState) this.connectivityProvider.get()).isReady();
        Executor backgroundExecutor = this.executor;
        if (deferred && ready) {
            backgroundExecutor.execute(new AsyncCrashRecorder(this, primaryCrash, dimensions));
            return;
        }

        // getOrCreateCounters(true) gives the counter root that receives the crash dimensions and
        // count.
        MetricRoot counters = this.loggerProvider.getOrCreateCounters(true);
        FileOutputStream stream = null;
        v_2 builder = (v_2) dimensions.bo(5, null);
        builder.y(dimensions);
        v_2 dimensionsBuilder = (NavigationStateBuilder) builder;
        File directory = this.getNoBackupDir();
        // The file holds one long, the epoch milliseconds of the previous recordCrash call,
        // written through AtomicFile so a reader sees either the old value or the new one in full.
        AtomicFile timestampFile = new AtomicFile(new File(directory, "realtime_monitoring_crash_last_timestamp"));
        boolean exists = timestampFile.getBaseFile().exists();
        Holder lastTimestamp = EmptyPayload.INSTANCE;
        // A missing or unreadable file leaves lastTimestamp empty, so no previous crash time is
        // added.
        if (exists) {
            try (DataInputStream input = new DataInputStream(timestampFile.openRead())) {
                Long value = input.readLong();
                lastTimestamp = new ValueHolder(value);
            } catch (IOException e) {
                // Without a readable timestamp the previous crash time stays unset.
            }
        }

        // Records the previous crash time in the dimensions.
        if (lastTimestamp.isPresent()) {
            long longValue = (Long) lastTimestamp.get();
            if (!dimensionsBuilder.b.o()) {
                dimensionsBuilder.r();
            }
            NavigationState state = (NavigationState) dimensionsBuilder.b;
            state.bitField0 |= 0x20000000;
            state.lastCrashTimestamp = longValue;
        }

        // The current time is written only after the previous one was read, so each crash carries
        // the time of the crash before it. Example: crashes recorded at 1000 and 5000 give the
        // second one lastCrashTimestamp 1000.
        long now = this.clock.now().toEpochMilli();
        AtomicFile newTimestampFile = new AtomicFile(new File(directory, "realtime_monitoring_crash_last_timestamp"));
        try {
            stream = newTimestampFile.startWrite();
            new DataOutputStream(stream).writeLong(now);
            newTimestampFile.finishWrite(stream);
        } catch (IOException e) {
            // On a write error the partial write is dropped and the earlier timestamp file stays
            // as it was.
            if (stream != null) {
                newTimestampFile.failWrite(stream);
            }
        }

        counters.setDimensions((NavigationState) dimensionsBuilder.u());
        counters.counter("ApplicationProcessCrashed").increment(0L, 1L, MetricRoot.DEFAULT_LABEL);
        IntMetric flushReason = ExceptionalCountersMetrics.exceptionalCountersFlushReason;
        ClearcutController controller = this.controller;
        Object gauge = controller.getMetric(flushReason);
        BackgroundExecutor scheduler = controller.scheduler;
        ((IntGauge) gauge).setValue(primaryCrash ? 3 : 0);
        // Deferred path: starts a flush for every feature type and every non-null observer root,
        // ties each to a RelayFuture with a 2000 ms timeout whose outcome goes to a
        // FlushFailureHandler, then waits for all of them together.
        if (deferred) {
            ConcurrentHashMap map = new ConcurrentHashMap<>();
            FeatureType[] types = FeatureType.values();
            InlineExecutor inline = InlineExecutor.INSTANCE;
            try {
                for (FeatureType type : types) {
                    MetricRoot root = controller.loggers.getOrCreateCounter(type).logger.parent;
                    FlushOperation flush = root.flush();
                    RelayFuture relay = new RelayFuture();
                    relay.source = flush;
                    CompletionRelay relayCallback = new CompletionRelay(21, relay);
                    ListenerEntry entry = new ListenerEntry(inline, relayCallback);
                    flush.listeners.add(entry);
                    flush.start();
                    bx_2 timed = Timeouts.withTimeout(relay, 2000L, TimeUnit.MILLISECONDS, scheduler);
                    Callbacks.addCallback(timed, new FlushFailureHandler(6, controller), scheduler);
                    map.put(type, timed);
                }
                for (ValueSupplier supplier : (ConcurrentLinkedQueue<ValueSupplier>) controller.observers) {
                    MetricRoot root = (MetricRoot) supplier.get();
                    if (root != null) {
                        FlushOperation flush = root.flush();
                        RelayFuture relay = new RelayFuture();
                        relay.source = flush;
                        CompletionRelay relayCallback = new CompletionRelay(21, relay);
                        ListenerEntry entry = new ListenerEntry(inline, relayCallback);
                        flush.listeners.add(entry);
                        flush.start();
                        bx_2 timed = Timeouts.withTimeout(relay, 2000L, TimeUnit.MILLISECONDS, scheduler);
                        Callbacks.addCallback(timed, new FlushFailureHandler(6, controller), scheduler);
                        // Keys are feature types or roots, so a root supplied twice keeps only its
                        // last future in the map, though both flushes are started.
                        map.put(root, timed);
                    }
                }
                // Collects the timed flush futures into one AggregateTask that runs the null
                // callable on the background executor.
                FixedList pending = FixedList.copyOf((Collection) map.values());
                Callable nullCallable = NullCallable.INSTANCE;
                // The callable is wrapped for trace propagation only while tracing is active.
                Callable callable = TraceState.isTracing() ? TracePropagation.wrap(nullCallable) : nullCallable;
                AggregateTask aggregate = new AggregateTask(pending, false, false);
                aggregate.task = new CallableCompletion(aggregate, callable, backgroundExecutor);
                aggregate.start();
                // Pending controller tasks are run by a TaskRunner once the aggregate completes;
                // tasks queued after this check are not run by it.
                if (!controller.pendingTasks.isEmpty()) {
                    aggregate.addCompletionListener(RunnableWrappers.wrap(new TaskRunner(controller, 1)), backgroundExecutor);
                }
                // Blocks the calling thread until the aggregate finishes.
                aggregate.await();
            } catch (ExecutionException | InterruptedException e) {
                // Waiting for the flush is best effort.
            }
            return;
        }
        // Non-deferred path: flushAll starts every flush without waiting for any of them.
        controller.flushAll();
    }

    /**
     * The unlocked check avoids taking the lock once the cache exists, and the locked recheck
     * makes sure only one FileChecker is created; its root is the getNoBackupDir directory.
     */
    public final FileChecker getCache() {
        if (this.cache == null) {
            synchronized (this) {
                if (this.cache == null) {
                    this.cache = new FileChecker(this.getNoBackupDir());
                }
            }
        }
        return this.cache;
    }

    /**
     * Returns the no_backup directory next to the app's files directory, or a subdirectory named
     * after the process when the process name differs from the package name. Example: a process
     * named pkg:worker gets no_backup/pkg:worker.
     */
    public final File getNoBackupDir() {
        Context context = this.application;
        File filesDir = context.getFilesDir();
        // When getFilesDir returns null, rebuilds the path as dataDir/files from this package's
        // own info and creates it; failing to find that info is raised as an AssertionError.
        if (filesDir == null) {
            try {
                String dataDir = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.dataDir;
                filesDir = new File(dataDir, "files");
                filesDir.mkdirs();
            } catch (PackageManager.NameNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        File parentFile = filesDir.getParentFile();
        File noBackup = new File(parentFile, "no_backup");
        // mkdirs results are ignored, so a directory that already exists is fine.
        noBackup.mkdirs();
        noBackup.mkdirs();
        Context processContext = this.packageHelper.context;
        if (ProcessInfo.getProcessName(processContext).equals(processContext.getPackageName())) {
            return noBackup;
        }
        String processName = ProcessInfo.getProcessName(processContext);
        File processDir = new File(noBackup, processName);
        // mkdir creates only the last level, which works because no_backup was created just above.
        processDir.mkdir();
        return processDir;
    }
}
