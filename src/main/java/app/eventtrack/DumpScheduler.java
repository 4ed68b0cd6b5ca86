/*
 * Owns a broadcast receiver for the event-track actions and a timer that releases it.
 * registerReceiver registers the receiver once and arms the timer through scheduleDump, which
 * after 30 seconds runs an EventDumpTask with action 1 on the executor. The atomic scheduled flag
 * picks the single call that actually registers or unregisters, so overlapping calls cannot double
 * either step. While pending is true, scheduleDump leaves the current timer alone and the timer
 * task keeps the receiver, and unregisterReceiver clears both pending and pendingTask.
 */
package app.eventtrack;

import app.navigation.bridge.MultiActionReceiver;

import logging.NativeLoader;

import app.tracking.EventTrackSource;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DumpScheduler {
    public final EventTrackSource dumpSource;
    public final ClearcutCountersBuilder tracker;
    public final ScheduledExecutorService executor;
    public final Application application;
    public final String packageName;
    /**
     * Flipped by compare-and-set in both directions, so only one caller of each pair registers or
     * unregisters, and scheduleDump reads it to skip arming a timer when nothing is registered.
     */
    public final AtomicBoolean scheduled = new AtomicBoolean(false);
    /**
     * While true, scheduleDump arms no new timer and a firing timer leaves the receiver
     * registered; unregisterReceiver resets it to false.
     */
    public volatile boolean pending = false;
    /**
     * The current release timer: replaced by each scheduleDump, and set to null by the timer task
     * itself and by unregisterReceiver.
     */
    public volatile ScheduledFuture pendingTask = null;
    public final MultiActionReceiver receiver = new MultiActionReceiver(9, this);

    static {
        NativeLoader.load("com.google.android.libraries.navigation.internal.aaz.e");
    }

    public DumpScheduler(Context context, EventTrackSource dumpSource, ClearcutCountersBuilder counters, ScheduledExecutorService executor) {
        this.dumpSource = dumpSource;
        this.tracker = counters;
        this.executor = executor;
        this.application = com.bumptech.glide.c_2.b(context);
        this.packageName = this.application.getPackageName();
    }

    /**
     * Listens for the EVENT_TRACK_* broadcasts (the replies go to this package only, so the driver
     * lives in it) and arms the release timer: without a driver handshake the receiver is released
     * again after 30 seconds. A second call while registered does nothing.
     */
    public final void registerReceiver() {
        if (this.scheduled.compareAndSet(false, true)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.google.android.libraries.navigation.EVENT_TRACK_START_RECORDING");
            filter.addAction("com.google.android.libraries.navigation.EVENT_TRACK_STOP_RECORDING");
            filter.addAction("com.google.android.libraries.navigation.EVENT_TRACK_HANDSHAKE_DRIVER");
            filter.addAction("com.google.android.libraries.navigation.EVENT_TRACK_COLLECT_DUMP");
            // From Android 13 a receiver of app broadcasts must say whether other apps may reach it.
            if (android.os.Build.VERSION.SDK_INT >= 33) {
                this.application.registerReceiver(this.receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.application.registerReceiver(this.receiver, filter);
            }
            // Must follow the flag flip, because scheduleDump returns early while scheduled is
            // still false.
            scheduleDump();
        }
    }

    public final void unregisterReceiver() {
        // A call made before registerReceiver, or a repeated call, fails this check and does
        // nothing.
        if (this.scheduled.compareAndSet(true, false)) {
            // Android rejects unregistering a receiver it does not hold with an
            // IllegalArgumentException; any RuntimeException is dropped here, and the finally
            // block still resets the timer state.
            try {
                this.application.unregisterReceiver(this.receiver);
            } catch (RuntimeException ignored) {
            } finally {
                this.pending = false;
                this.pendingTask = null;
            }
        }
    }

    /**
     * Restarts the 30-second release timer by cancelling an unfinished earlier timer without
     * interrupting it and scheduling a fresh task. It is synchronized on this scheduler, the
     * monitor the timer task also takes, so the task cannot clear pendingTask between the check
     * and the new assignment.
     */
    public final synchronized void scheduleDump() {
        if (!this.pending) {
            if (!this.scheduled.get()) {
                // No receiver is registered, so there is nothing to release later.
                return;
            }
            try {
                if (this.pendingTask != null && !this.pendingTask.isDone()) {
                    this.pendingTask.cancel(false);
                }
                // If the executor rejects the task, for example after shutdown, no timer is armed
                // and pendingTask keeps the earlier, possibly cancelled, task.
                this.pendingTask = this.executor.schedule(new EventDumpTask(this, 1), 30L, TimeUnit.SECONDS);
            } catch (RejectedExecutionException ignored) {
            }
        }
    }
}
