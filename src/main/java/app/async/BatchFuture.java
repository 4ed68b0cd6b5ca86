/*
 * Joins queued listener deliveries into one future. combineAll requires source to be set, drains
 * every queued entry, submits each delivery on that entry's own executor, and returns a started
 * JoinedFuture over all of those futures. getResult reads the completed value of source.
 */
package app.async;

import collect.DefaultState;
import app.future.DefaultSink;
import app.future.JoinTask;
import app.future.JoinedFuture;
import app.future.LabelState;
import app.traffic.convert.RouteConverters;
import config.collection.AppCallbacks;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/** Listener base whose queued entries can be joined into a single future. */
public final class BatchFuture extends LabelBase {

    public static final AppCallbacks defaultLock = new AppCallbacks();

    public LabelState source;

    public BatchFuture(ChildMessage mainLock) {
        super(mainLock);
    }

    public final synchronized Object getResult() {
        try {
            return RouteConverters.getDoneFuture(this.source);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e);
        }
    }

    public final JoinedFuture combineAll() {
        synchronized (this) {
            LabelState source = this.source;
            // Throws NullPointerException when source is unset, before any entry leaves the queue.
            source.getClass();
        }
        prepare();
        TaskQueue taskQueue = (TaskQueue) pendingQueue.get();
        ArrayList arrayList = new ArrayList();
        // The whole queue is drained, and each entry is dispatched on its executor, adding that
        // future to the join.
        while (true) {
            ListenerEntry entry = (ListenerEntry) taskQueue.queue.poll();
            if (entry == null) {
                break;
            }
            arrayList.add(RouteConverters.submitCallable(() -> { dispatchTo(entry); return null; }, entry.executor));
        }
        DefaultState all = DefaultState.copyOf(arrayList);
        NullCallable callable = NullCallable.ZERO;
        DefaultSink executor = DefaultSink.INSTANCE;
        boolean z = true;
        // With an empty queue the join covers no futures; its completion value comes from
        // NullCallable.ZERO, which returns null.
        JoinedFuture joined = new JoinedFuture(all, z, false);
        joined.task = new JoinTask(joined, callable, executor);
        joined.start();
        return joined;
    }
}
