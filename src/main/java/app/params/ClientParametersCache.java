/*
 * Saves one client parameter set (name, locale, timestamp and route segments as a SavedParams
 * message) to the app file SavedClientParameters.data through a FileStore, and reads it back.
 * loadFrom reads under the store's monitor and, when clientFactory is non-null, posts a
 * StorageStatsReporter on the executor with what it read. saveParams builds a new message and
 * writes it only if no later save has claimed a newer generation of the store's counter.
 * invalidate deletes the file. All three methods are synchronized on the cache and also lock the
 * store, so a read, write or delete never overlaps another.
 */
package app.params;

import android.app.Application;
import android.os.Trace;

import ai.ClientConfig;

import app.future.ClockSource;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.time.TimeSpan;

import app.storage.cache.FileStore;

import io.Listener;
import io.Registry;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.trace.TraceSection;
import app.trace.Tracer;

import app.wire.Payload;

import app.core3.IntValue;

import app.config7.RouteSegments;

import xo.SavedParams;
import xo.SavedParamsBuilder;

public final class ClientParametersCache {
    public final Application application;
    /**
     * Read by StorageStatsReporter as the current time when it works out how old a loaded set is.
     */
    public final TimeSpan preferences;
    public final ClientConfig clientFactory;
    public final ClockSource executor;
    /**
     * Its value is read as a FlagSource by StorageStatsReporter; that flag gates the storage
     * metrics.
     */
    public final IntValue clock;
    public final FileStore paramsStore;

    public ClientParametersCache(Application application, TimeSpan preferences, IntValue clientFactory, ClockSource executor, IntValue clock) {
        super();
        this.application = application;
        this.preferences = preferences;
        // May be null; loadFrom then schedules no stats reporting.
        this.clientFactory = (ClientConfig) clientFactory.value;
        this.executor = executor;
        this.clock = clock;
        // Every load and delete here, and each save ParamsUpdateTask makes, goes through this one
        // store and its file.
        this.paramsStore = new FileStore((m1_2) SavedParams.DEFAULT_INSTANCE.bo(7, null), this.application, "SavedClientParameters.data");
    }

    public final synchronized SavedParams loadFrom() throws IOException {
        // Tracer.begin can give null, so the section is ended on each path only when one was
        // opened.
        TraceSection section = Tracer.begin("ClientParametersCache.loadFrom");
        SavedParams cached;
        try {
            FileStore store = this.paramsStore;
            Payload payload;
            // Same monitor saveParams holds while writing and invalidate while deleting.
            synchronized (store) {
                payload = store.load();
            }
            // A null payload value means nothing saved; loadFrom returns null, which loadInitial
            // takes as no saved set.
            cached = (SavedParams) payload.payload;
            if (cached == null) {
                cached = null;
            }

            if (this.clientFactory != null) {
                // The report runs later on the executor; it gets the raw payload as well as the
                // possibly null set.
                this.executor.execute(new StorageStatsReporter(this, payload, cached));
            }
        }
        catch(Throwable error) {
            if (section != null) {
                try {
                    Trace.endSection();
                }
                catch(Throwable endError) {
                    // An error from ending the section is kept as suppressed so the original error
                    // is the one thrown.
                    error.addSuppressed(endError);
                }
            }

            throw error;
        }

        if (section != null) {
            Trace.endSection();
        }

        return cached;
    }

    /** Drops the saved parameter set (a locale change makes it stale); the next load finds none. */
    public final synchronized void invalidate() {
        FileStore store = this.paramsStore;
        synchronized (store) {
            store.file.delete();
        }
    }

    /**
     * Each call builds a fresh message with presence bits 1 (name), 2 (locale), 4 (timestamp) and
     * 8 (info) set, so every saved field counts as present.
     */
    public final synchronized void saveParams(String deviceId, Locale locale, long timestamp, RouteSegments segments, FileStore paramsStore) {
        boolean written;
        v_2 builder = (SavedParamsBuilder) SavedParams.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }

        b0_2 message = builder.b;
        ((SavedParams) message).info = segments;
        ((SavedParams) message).bitField0 |= 8;
        // A null id is saved as an empty name, which loadInitial reads back as no token.
        String name = deviceId == null ? "" : deviceId;
        if (!message.o()) {
            builder.r();
        }

        SavedParams params = (SavedParams) builder.b;
        params.bitField0 |= 1;
        params.name = name;
        // The id variable now holds the locale's string form, e.g. en_US for Locale.US.
        deviceId = locale.toString();
        if (!builder.b.o()) {
            builder.r();
        }

        params = (SavedParams) builder.b;
        deviceId.getClass();
        params.bitField0 |= 2;
        params.locale = deviceId;
        if (!builder.b.o()) {
            builder.r();
        }

        params = (SavedParams) builder.b;
        params.bitField0 |= 4;
        params.timestamp = timestamp;
        SavedParams built = (SavedParams) builder.u();
        // Each save claims the next generation before taking the store's lock. If saves A and B
        // get 5 and 6 and A reaches the lock after B, A sees 6 and writes nothing, so an older set
        // never replaces a newer one.
        int generation = ((AtomicInteger) paramsStore.counter).incrementAndGet();
        synchronized(paramsStore) {
            int current = ((AtomicInteger) paramsStore.counter).get();
            if(generation != current) {
                written = false;
            } else {
                try {
                    written = paramsStore.write(built, generation);
                } catch(SecurityException | IOException writeError) {
                    // A write failure only means not written; the caller never sees an exception.
                    written = false;
                }
            }
        }

        if(written) {
            EnumMap listeners = Registry.listeners;
            synchronized (Registry.class) {
                for (Listener listener : Registry.listeners.values()) {
                    listener.getClass();
                }
            }
        }
    }
}
