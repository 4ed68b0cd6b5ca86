/*
 * Holds the state that DeadlineTask runs share: the clock, the priority queue of pending
 * DeadlineEntry objects, the ClockSource used to schedule checks, an executor derived from it, the
 * NetworkMonitor to wake, and the handle of the check that is currently scheduled.
 */
package app.network;

import logging.NativeLoader;

import app.future.ClockSource;
import app.future.ScheduledTask;
import app.time.TimeSpan;

import com.bumptech.glide.f_2;

import app.render.ValueMapper;

import collect.ComparatorAdapter;
import collect.NaturalOrder;

import java.util.PriorityQueue;
import java.util.concurrent.Executor;

public final class DeadlineScheduler
implements HeaderMessage {
    public final TimeSpan clock;
    public final Executor executor;
    public final NetworkMonitor monitor;
    public final PriorityQueue deadlines = new PriorityQueue<Object>(10, new ComparatorAdapter(ValueMapper.wrapCollection, NaturalOrder.INSTANCE));
    public final ClockSource taskExecutor;
    /**
     * Null when no check is pending; DeadlineTask kind 1 cancels and replaces it each time it
     * reschedules.
     */
    public ScheduledTask scheduledTask = null;

    public DeadlineScheduler(ClockSource executorService, TimeSpan timeSpan, NetworkMonitor networkMonitor) {
        this.taskExecutor = executorService;
        this.executor = f_2.g(executorService);
        this.clock = timeSpan;
        this.monitor = networkMonitor;
    }

    static {
        NativeLoader.load("com.google.android.libraries.navigation.internal.jh.q");
    }
}
