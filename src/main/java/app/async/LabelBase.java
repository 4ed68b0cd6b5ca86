package app.async;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The listener bookkeeping of an observable source: registered listeners with their executors,
 * the hooks run when a listener is added (done hook, before it is registered) or removed (cancel
 * hook, after), and a per-thread queue of the entries a change still has to notify.
 */
public class LabelBase implements Payload {
    /** Hands a change to one listener. */
    public final ChildMessage dispatcher;
    /** Listener to its ListenerEntry; guarded by lock. */
    public final HashMap listeners = new HashMap();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /** The entries the current thread still has to notify (a TaskQueue), filled by prepare(). */
    public final ThreadLocal pendingQueue = ThreadLocal.withInitial(TaskQueue::new);
    /** TRUE on a thread while it runs a listener of this source. */
    public final ThreadLocal dispatching = ThreadLocal.withInitial(() -> Boolean.FALSE);

    public LabelBase(ChildMessage dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Adds the listener, or gives it the new executor when it is registered already. */
    public final void register(DetailsMessage listener, Executor executor) {
        lock.writeLock().lock();
        try {
            ListenerEntry old = (ListenerEntry) listeners.put(listener, new ListenerEntry(listener, executor));
            if (old != null) {
                old.removed = true;
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    public void addListener(DetailsMessage listener, Executor executor) {
        runDoneHook();
        register(listener, executor);
    }

    /** Adds the listener and tells it the current state at once, on its executor. */
    public void addListenerAsync(DetailsMessage listener, Executor executor) {
        addListener(listener, executor);
        ListenerEntry entry;
        lock.readLock().lock();
        try {
            entry = (ListenerEntry) listeners.get(listener);
        } finally {
            lock.readLock().unlock();
        }
        if (entry != null) {
            entry.executor.execute(() -> dispatchTo(entry));
        }
    }

    /** A listener that was never added is ignored. */
    public void removeListener(DetailsMessage listener) {
        ListenerEntry entry;
        lock.writeLock().lock();
        try {
            entry = (ListenerEntry) listeners.remove(listener);
        } finally {
            lock.writeLock().unlock();
        }
        if (entry != null) {
            entry.removed = true;
            runCancelHook();
        }
    }

    public final int listenerCount() {
        lock.readLock().lock();
        try {
            return listeners.size();
        } finally {
            lock.readLock().unlock();
        }
    }

    /** Queues every registered listener on this thread's pending queue, to be notified after. */
    public final void prepare() {
        TaskQueue queue = (TaskQueue) pendingQueue.get();
        lock.readLock().lock();
        try {
            queue.queue.addAll(listeners.values());
        } finally {
            lock.readLock().unlock();
        }
    }

    /** Tells one listener of a change through the dispatcher, unless it was removed meanwhile. */
    public final void dispatchTo(ListenerEntry entry) {
        if (entry.removed) {
            return;
        }
        dispatching.set(Boolean.TRUE);
        try {
            dispatcher.dispatch(entry.listener, this);
        } finally {
            dispatching.set(Boolean.FALSE);
        }
    }

    /** Run after a listener is removed; nothing by default. */
    public void runCancelHook() {
    }

    /** Run before a listener is added; nothing by default. */
    public void runDoneHook() {
    }
}
