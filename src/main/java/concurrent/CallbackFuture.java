package concurrent;

import callbacks.Callback;

import future.CancellationValue;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future its producer completes once with set(result), or that is cancelled. value is null
 * while pending, then the result or a CancellationValue. Listeners get the final value on the
 * future's executor, each once: those added before completion when it completes, later ones at
 * once.
 */
public final class CallbackFuture {
    public final Executor executor;
    public volatile Object value;
    private final ArrayList<Callback> listeners = new ArrayList<>();

    public CallbackFuture(Executor executor) {
        this.executor = executor;
    }

    /** Completes the future with result; false when it was already done. */
    public boolean set(Object result) {
        return complete(result);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancellationValue(mayInterruptIfRunning));
    }

    public boolean isDone() {
        return value != null;
    }

    /** Waits for the result; a cancelled future throws CancellationException. */
    public synchronized Object getResult() throws InterruptedException {
        while (value == null) {
            wait();
        }
        return resultOf(value);
    }

    /** As getResult, giving up with TimeoutException after the timeout. */
    public synchronized Object getWithTimeout(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException("Waited " + timeout + " " + unit + " for the result");
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return resultOf(value);
    }

    public void addListener(Callback listener) {
        Object done;
        synchronized (this) {
            done = value;
            if (done == null) {
                listeners.add(listener);
                return;
            }
        }
        deliver(listener, done);
    }

    private boolean complete(Object result) {
        ArrayList<Callback> pending;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result;
            notifyAll();
            pending = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Callback listener : pending) {
            deliver(listener, result);
        }
        return true;
    }

    private void deliver(Callback listener, Object result) {
        executor.execute(() -> listener.onValue(result));
    }

    private static Object resultOf(Object value) {
        if (value instanceof CancellationValue) {
            throw new CancellationException("Future was cancelled");
        }
        return value;
    }
}
