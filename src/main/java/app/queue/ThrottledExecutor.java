/*
 * submit wraps each callable in a TaskRunnable whose future it returns, pushes the task onto the
 * pending queue under the object lock and calls drain, which moves tasks from the queue head to
 * the executor. A task still queued after drain gets a listener TaskRunnable on its future. The
 * queue and runningCount are the state shared by these steps.
 */
package app.queue;

import android.os.SystemClock;

import app.core4.ServiceHolder;

import app.dispatch.TaskRunnable;

import app.future.BaseFuture;
import app.future.ClockSource;
import futures.ObservableFuture;

import app.identity.scope.ObjectHolder;

import logging.NativeLoader;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * Runs queued tasks on an executor while the gate future is done, at most
 * {@code maxConcurrent} at a time. The newest task is started first; when more than
 * 25 tasks are pending, the oldest one is evicted.
 */
public final class ThrottledExecutor {
    /**
     * Incremented once per task that drain starts; drain stops while it is at or above
     * maxConcurrent.
     */
    public int runningCount;
    public final LinkedNodeQueue pending;
    public final int maxConcurrent;
    public final ClockSource executor;
    /**
     * drain starts nothing until this future is done.
     */
    public final bx_2 gate;

    static {
        NativeLoader.loadLibrary("com.google.android.libraries.navigation.internal.aaj.l");
    }

    public ThrottledExecutor(int maxConcurrent, ClockSource clockSource, bx_2 executorFuture) {
        LinkedNodeQueue linkedNodeQueue = new LinkedNodeQueue();

        linkedNodeQueue.size = 0;
        linkedNodeQueue.modCount = 0;
        linkedNodeQueue.head = null;
        linkedNodeQueue.tail = null;

        pending = linkedNodeQueue;
        this.maxConcurrent = maxConcurrent;
        this.executor = (ClockSource) clockSource;
        this.gate = executorFuture;
    }

    public final void drain() {
        // Example with maxConcurrent 2, runningCount 1 and three queued tasks: one task starts,
        // runningCount becomes 2 and the loop breaks with two tasks left.
        while (gate.isDone()) {
            LinkedNodeQueue linkedNodeQueue = pending;
            ServiceHolder head = linkedNodeQueue.head;

            if (head == null) {
                break;
            }

            int i = runningCount;
            if (i >= maxConcurrent) {
                break;
            }

            runningCount = i + 1;
            ClockSource executor = this.executor;

            // The head is the most recently submitted task.
            Object last = linkedNodeQueue.unlink(head);

            executor.execute((Runnable) last);
        }
    }

    public final ObservableFuture submit(QueuedCallable queuedCallable) {
        SystemClock.elapsedRealtime();

        // The returned future is this TaskRunnable's firstArg, read back at the end of submit.
        ObjectHolder taskHolder = new ObjectHolder(queuedCallable);

        TaskRunnable sharedRunnable = new TaskRunnable(
                this,
                taskHolder
        );
        TaskRunnable firstArg = null;

        synchronized (this) {
            LinkedNodeQueue linkedNodeQueue = this.pending;
            linkedNodeQueue.size++;
            linkedNodeQueue.modCount++;

            ServiceHolder queueHolder = new ServiceHolder(sharedRunnable);

            queueHolder.tertiary = null;
            ServiceHolder queueHead = linkedNodeQueue.head;
            queueHolder.secondary = queueHead;

            if (queueHead != null) {
                queueHead.tertiary = queueHolder;
            }

            linkedNodeQueue.head = queueHolder;
            if (linkedNodeQueue.tail == null) {
                linkedNodeQueue.tail = queueHolder;
            }

            // drain runs inside the lock, so the new task may start before submit returns.
            this.drain();

            // Only a task that is still queued gets a listener on its future.
            boolean queued = queueHolder.tertiary != null || linkedNodeQueue.head == queueHolder
                    || queueHolder.secondary != null || linkedNodeQueue.tail == queueHolder;

            // unlink clears a node's links and the node is then neither head nor tail, so a task
            // drain already started fails this test; a lone queued node passes through head ==
            // queueHolder.
            if (queued) {
                BaseFuture future = (ObservableFuture) sharedRunnable.firstArg;
                TaskRunnable releaser = new TaskRunnable(
                        this,
                        future,
                        queueHolder,
                        9
                );
                future.executeWith(
                    releaser,
                    this.executor
                );
            }
            int pendingCount = linkedNodeQueue.size;

            // Example: a 26th pending task raises size to 26, so the tail, the oldest entry, is
            // unlinked and size drops back to 25.
            if (pendingCount > 25) {
                firstArg = (TaskRunnable) linkedNodeQueue.unlink(linkedNodeQueue.tail);
            }
        }
        // The evicted task's future gets a RouteStore listener after the lock is released.
        if (firstArg != null) {
            ((ObservableFuture) firstArg.firstArg).addListener(new RouteStore());
        }
        return (ObservableFuture) sharedRunnable.firstArg;
    }
}
