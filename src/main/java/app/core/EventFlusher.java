/*
 * Keeps the shared state for flushing events: the client config and clock source given at
 * construction, a concurrent queue of pending items, a volatile handle to the scheduled flush
 * task, and a list of trackers held weakly.
 */
package app.core;

import app.config.ClientConfig;
import app.future.ClockSource;
import logging.NativeLoader;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;

public final class EventFlusher {
    public static final NativeLoader logger = NativeLoader.create("com.google.android.libraries.navigation.internal.lz.n");
    public final ClientConfig clock;
    public final ClockSource executor;
    /**
     * A lock-free queue, so any thread can add or poll items without a lock.
     */
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue<>();
    /**
     * Volatile, so a thread that reads flushTask sees the task most recently assigned by another
     * thread.
     */
    public volatile ScheduledFuture<?> flushTask;
    /** The trackers flushed by this flusher, held weakly (added when a tracker is built). */
    public final java.util.List<java.lang.ref.WeakReference<Object>> recorders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * Both arguments are stored as given, with no null checks.
     */
    public EventFlusher(ClientConfig clientConfig, ClockSource clockSource) {
        this.executor = clockSource;
        this.clock = clientConfig;
    }
}
