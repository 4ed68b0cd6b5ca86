/*
 * Listener source whose value comes from a replaceable supplier, with an optional pending future
 * standing in until a supplier arrives. setValueSupplier completes that future with the new
 * supplier's value and drops it; after that, isReady reports true and asFuture wraps the
 * supplier's value directly. addListener registers under the write lock and dispatches at once
 * when the value is already available, while drainQueue delivers every queued entry on its
 * executor.
 */
package app.async;

import app.core3.Endpoint;
import app.core3.Preconditions;
import app.future.BaseFuture;
import app.future.PendingFuture;
import app.util3.SharedHelpers;
import app.traffic.convert.RouteConverters;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/** Listener source whose value supplier can be set after construction. */
public final class DeferredFuture extends LabelBase implements ListenerFuture {
    public static final SharedHelpers defaultSentinel = new SharedHelpers();

    public Runnable cancelCallback;

    public Runnable doneCallback;

    public PendingFuture pendingFuture;

    public Endpoint valueSupplier;

    public DeferredFuture(Endpoint g) {
        super(defaultSentinel);
        this.cancelCallback = null;
        this.doneCallback = null;
        this.valueSupplier = g;
        this.pendingFuture = null;
    }

    /**
     * Leaves the callbacks, the pending future and the supplier null, so asFuture throws until one
     * of them is set.
     */
    public DeferredFuture(ChildMessage parent) {
        super(parent);
    }

    @Override
    public synchronized boolean isReady() {
        BaseFuture future = this.pendingFuture;
        // Without a pending future the source counts as ready, even when no supplier is set.
        if (future == null) {
            return true;
        }
        return future.isDone();
    }

    @Override
    public synchronized Object getValue() {
        Endpoint g = this.valueSupplier;
        if (g == null) {
            return null;
        }
        return g.get();
    }

    @Override
    public boolean containsKey(DetailsMessage dispatch) {
        return this.listeners.containsKey(dispatch);
    }

    @Override
    public synchronized bx_2 asFuture() {
        PendingFuture future = this.pendingFuture;
        if (future != null) {
            return RouteConverters.toCancellableFuture(future);
        }
        Endpoint g = this.valueSupplier;
        // With neither a pending future nor a supplier, this check throws NullPointerException.
        g.getClass();
        return RouteConverters.wrapNullable(g.get());
    }

    @Override
    public final void runCancelHook() {
        Runnable task;
        synchronized (this) {
            task = this.cancelCallback;
        }
        if (task != null) {
            task.run();
        }
    }

    @Override
    public final void runDoneHook() {
        Runnable task;
        synchronized (this) {
            task = this.doneCallback;
        }
        if (task != null) {
            task.run();
        }
    }

    public final synchronized void setValueSupplier(Endpoint g) {
        this.valueSupplier = g;
        BaseFuture future = this.pendingFuture;
        if (future == null) {
            return;
        }
        // Completes waiters with the value read from the new supplier at this moment; clearing the
        // field afterwards makes later calls skip this step.
        future.set(g.get());
        this.pendingFuture = null;
    }

    public final void drainQueue() {
        synchronized (this) {
            // Queued entries may be delivered only once a supplier exists.
            Preconditions.checkState(this.valueSupplier != null);
        }
        prepare();
        TaskQueue taskQueue = (TaskQueue) pendingQueue.get();
        while (true) {
            ListenerEntry entry = (ListenerEntry) taskQueue.queue.poll();
            if (entry != null) {
                Runnable runner = () -> dispatchTo(entry);
                entry.executor.execute(runner);
            } else {
                return;
            }
        }
    }

    @Override
    public final void addListener(DetailsMessage call, Executor executor) {
        runDoneHook();
        ReentrantReadWriteLock simpleWriteLock = this.lock;
        ((ReadWriteLock) simpleWriteLock).writeLock().lock();
        ListenerEntry entry;
        try {
            register(call, executor);
            entry = (ListenerEntry) this.listeners.get(call);
        } finally {
            ((ReadWriteLock) simpleWriteLock).writeLock().unlock();
        }
        // A listener added when the value is already available is dispatched here on its own
        // executor; a null entry means registration stored nothing.
        if (asFuture().isDone() && entry != null) {
            Runnable runner = () -> dispatchTo(entry);
            entry.executor.execute(runner);
        }
    }
}
