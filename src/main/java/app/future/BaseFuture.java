/*
 * A one-shot future whose outcome is a value, a failure or a cancellation, recorded under one lock
 * so that the first completion wins and later attempts return false. Listeners queued before
 * completion are taken out of the list under the lock and dispatched after it is released,
 * following cleanup; listeners added afterwards are dispatched at once. setFuture links this
 * future to another one, and while that link is pending set and setException are refused, so only
 * the linked future's outcome or a cancel can complete it. get blocks on the lock's monitor, which
 * completion wakes with notifyAll.
 */
package app.future;

import com.google.android.libraries.navigation.internal.concurrent.ExecutorFuture;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once, by set, setException, setFuture or cancel. Listeners added with
 * executeWith run on their executors when it completes; cleanup runs first.
 */
public class BaseFuture implements bx_2, app.failures.FailureSource {
    /**
     * Stored in place of a null result so that set(null) still counts as a value; report and
     * toString turn it back into null.
     */
    private static final Object NULL = new Object();

    /**
     * Every mutable field below is read and written only while holding this lock, and get waits on
     * its monitor.
     */
    private final Object lock = new Object();
    private Object value;
    private Throwable failure;
    private boolean cancelled;
    private boolean interrupted;
    private boolean done;
    /** The future whose outcome this one takes, while setFuture waits for it. */
    private Future pendingSource;
    /**
     * Each entry pairs a Runnable with its Executor. The list becomes null once done, which is why
     * executeWith checks done before adding.
     */
    private List<Object[]> listeners = new ArrayList<>();

    public boolean set(Object result) {
        return complete(result == null ? NULL : result, null, false, false);
    }

    public boolean setException(Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException();
        }
        return complete(null, throwable, false, false);
    }

    /**
     * Takes the outcome of the given future once it is done. Returns false when this future was
     * already done or already waiting on another one.
     */
    public boolean setFuture(Future future) {
        if (future == null) {
            throw new NullPointerException();
        }
        synchronized (lock) {
            // A cancelled future is also done, and the offered future's outcome would never be
            // taken, so it is cancelled with the same interrupt flag.
            if (done || pendingSource != null) {
                if (cancelled) {
                    future.cancel(interrupted);
                }
                return false;
            }
            pendingSource = future;
        }
        // The copy runs immediately if the source is already done, as a listener if the source
        // supports them, or on a waiting thread otherwise.
        Runnable copy = () -> copyFrom(future);
        if (future.isDone()) {
            copy.run();
        } else if (future instanceof ExecutorFuture) {
            ((ExecutorFuture) future).executeWith(copy, DefaultSink.INSTANCE);
        } else {
            // A plain Future offers no callback, so a daemon thread blocks in get on it and will
            // not keep the process alive.
            Thread waiter = new Thread(copy, "BaseFuture.setFuture");
            waiter.setDaemon(true);
            waiter.start();
        }
        return true;
    }

    private void copyFrom(Future future) {
        synchronized (lock) {
            // A cancel clears pendingSource, so a copy arriving after that, or from a replaced
            // source, does nothing.
            if (pendingSource != future) {
                return;
            }
        }
        if (future.isCancelled()) {
            // The source's cancellation becomes a cancellation here, never with interrupt.
            complete(null, null, true, false, true);
            return;
        }
        try {
            Object result = getUninterruptibly(future);
            complete(result == null ? NULL : result, null, false, false, true);
        } catch (ExecutionException e) {
            // The cause is unwrapped so that report wraps it only once, giving
            // ExecutionException(cause) rather than a nested one.
            complete(null, e.getCause(), false, false, true);
        } catch (CancellationException e) {
            complete(null, null, true, false, true);
        } catch (Throwable t) {
            complete(null, t, false, false, true);
        }
    }

    /**
     * Keeps retrying get after interrupts, then restores the thread's interrupt flag so the caller
     * still sees it.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean wasInterrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                }
            }
        } finally {
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private boolean complete(Object result, Throwable throwable, boolean cancel, boolean mayInterrupt) {
        return complete(result, throwable, cancel, mayInterrupt, false);
    }

    private boolean complete(Object result, Throwable throwable, boolean cancel, boolean mayInterrupt, boolean fromSource) {
        List<Object[]> toRun;
        Future source;
        synchronized (lock) {
            // Refused when already done, or when linked to a source and the call neither comes
            // from that source nor is a cancel; so cancel can override a pending setFuture.
            if (done || (pendingSource != null && !fromSource && !cancel)) {
                return false;
            }
            // The source is captured so that a cancel can be forwarded to it after the lock is
            // released.
            source = pendingSource;
            pendingSource = null;
            done = true;
            value = result;
            failure = throwable;
            cancelled = cancel;
            interrupted = cancel && mayInterrupt;
            toRun = listeners;
            listeners = null;
            // Wakes every thread blocked in get.
            lock.notifyAll();
        }
        // Only a cancel from outside is forwarded; when the cancel came from the source itself,
        // the source is already cancelled.
        if (cancel && source != null && !fromSource) {
            source.cancel(mayInterrupt);
        }
        if (cancel && mayInterrupt) {
            interruptTask();
        }
        // Cleanup and listeners run outside the lock, with cleanup before any listener is
        // dispatched.
        cleanup();
        for (Object[] listener : toRun) {
            runListener((Runnable) listener[0], (Executor) listener[1]);
        }
        return true;
    }

    private static void runListener(Runnable listener, Executor executor) {
        // An executor that throws is logged to standard error, and the remaining listeners are
        // still dispatched.
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            System.err.println("BaseFuture: listener " + listener + " with executor " + executor + " failed: " + e);
        }
    }

    @Override
    public void executeWith(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException();
        }
        synchronized (lock) {
            // Once done the list is null, so a late listener is dispatched directly instead.
            if (!done) {
                listeners.add(new Object[] {listener, executor});
                return;
            }
        }
        runListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // The CancellationException is stored as the failure; report attaches it as cause, while
        // getFailure hides it because cancelled is set.
        return complete(null, new CancellationException("Future.cancel() was called."), true, mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        synchronized (lock) {
            return cancelled;
        }
    }

    @Override
    public boolean isDone() {
        synchronized (lock) {
            return done;
        }
    }

    /** True when the future was cancelled with mayInterruptIfRunning set. */
    public final boolean wasInterrupted() {
        synchronized (lock) {
            return interrupted;
        }
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (lock) {
            while (!done) {
                // wait releases the lock until complete calls notifyAll, and the loop guards
                // against spurious wakeups.
                lock.wait();
            }
        }
        return report();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is fixed once, so each wakeup waits only for what is left: with a 2 second
        // timeout and a wakeup after 1.5 seconds, left is 0.5 seconds.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (lock) {
            while (!done) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(lock, left);
            }
        }
        return report();
    }

    private Object report() throws ExecutionException {
        Object result;
        Throwable throwable;
        boolean wasCancelled;
        // done is already true here, so these fields no longer change and one snapshot is
        // consistent.
        synchronized (lock) {
            result = value;
            throwable = failure;
            wasCancelled = cancelled;
        }
        // Cancellation is checked first, so a cancelled future throws CancellationException even
        // though a failure is stored.
        if (wasCancelled) {
            CancellationException e = new CancellationException("Task was cancelled.");
            if (throwable != null) {
                e.initCause(throwable);
            }
            throw e;
        }
        if (throwable != null) {
            throw new ExecutionException(throwable);
        }
        return result == NULL ? null : result;
    }

    /** The failure of a done, failed future, else null. */
    public final Throwable getFailure() {
        synchronized (lock) {
            // Pending and cancelled futures both give null.
            return done && !cancelled ? failure : null;
        }
    }

    @Override
    public Throwable failureCause() {
        return getFailure();
    }

    /** Cancels the given future too when this one was cancelled. */
    public final void propagateCancellationTo(Future related) {
        // Forwards with the same interrupt flag this future was cancelled with.
        if (related != null && isCancelled()) {
            related.cancel(wasInterrupted());
        }
    }

    /** Runs once when the future completes, before its listeners. */
    public void cleanup() {
    }

    /** Called on cancel(true): stops the running work. */
    public void interruptTask() {
    }

    /** Describes the pending work for toString, or null. */
    public String describe() {
        Future source;
        synchronized (lock) {
            source = pendingSource;
        }
        return source != null ? "setFuture=[" + source + "]" : null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(getClass().getName()).append("@")
                .append(Integer.toHexString(System.identityHashCode(this))).append("[status=");
        synchronized (lock) {
            if (!done) {
                builder.append("PENDING");
            } else if (cancelled) {
                builder.append("CANCELLED");
            } else if (failure != null) {
                builder.append("FAILURE, cause=[").append(failure).append("]");
            } else {
                builder.append("SUCCESS, result=[").append(value == NULL ? null : value).append("]");
            }
        }
        // Pending work is described only while still pending, since pendingSource is cleared on
        // completion.
        if (!isDone()) {
            String pending = describe();
            if (pending != null && !pending.isEmpty()) {
                builder.append(", info=[").append(pending).append("]");
            }
        }
        return builder.append("]").toString();
    }
}
