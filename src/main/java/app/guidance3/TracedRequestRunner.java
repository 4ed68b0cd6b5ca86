/*
 * Wraps an asynchronous request in a numbered trace: each call takes the next id from
 * requestCounter, passes it with the trace name to b_2.t, starts a timer from the registry and
 * attaches callbacks that settle the trace once the future succeeds or fails. traceFuture marks
 * success and failure on a gauge, while traceCallable treats a false Boolean or any exception as a
 * failure handled by finishTrace. The callbacks keep a reference to this runner and reach the
 * registry and finishTrace through it.
 */
package app.guidance3;

import android.os.SystemClock;

import app.clearcut.TimerPair;

import app.clearcut.CounterHandle;
import app.clearcut.TimerFactory;
import app.clearcut.TimerScope;

import futures.ChainableFuture;

import app.future.ClockSource;

import app.identity.scope.TimerMetric;

import app.clearcut.ClearcutController;

import app.metrics2.TypedFeature;

import status.Status;
import app.status.StatusCode;
import app.status.StatusException;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

/** Wraps requests in numbered traces and records their outcome. */
public final class TracedRequestRunner {
    /**
     * Ids start at 0 and stay unique per runner across threads, since getAndIncrement is atomic.
     */
    public final AtomicInteger requestCounter = new AtomicInteger();
    public final ClearcutController registry;
    public final ClockSource executor;

    public TracedRequestRunner(ClearcutController clearcutController, ClockSource clockSource) {
        this.registry = clearcutController;
        this.executor = clockSource;
    }

    /**
     * Note the argument order: counter feature before timer feature, the reverse of traceCallable.
     */
    public final ChainableFuture traceFuture(String str, bx_2 future, TypedFeature counterFeature, TypedFeature timerFeature) {
        int andIncrement = this.requestCounter.getAndIncrement();
        android.support.v4.media.session.b_2.t(andIncrement, str);
        TimerScope start = ((TimerFactory) this.registry.get(timerFeature)).start();
        return ChainableFuture.of(future).transform(new ConditionalCleanupCallback(this, start, counterFeature, str, andIncrement), this.executor).catchingAsync(Exception.class, new FailureTraceHandler(this, counterFeature, str, andIncrement), this.executor);
    }

    public final ChainableFuture traceCallable(String str, Callable callable, TypedFeature timerFeature, TypedFeature counterFeature) {
        int andIncrement = this.requestCounter.getAndIncrement();
        android.support.v4.media.session.b_2.t(andIncrement, str);
        TimerScope start = ((TimerFactory) this.registry.get(timerFeature)).start();
        try {
            // The catch is attached before the transform, so on failure CleanupRethrowCallback
            // runs finishTrace once and the future stays failed instead of reaching the Boolean
            // check.
            return ChainableFuture.of((bx_2) callable.call()).catchingAsync(Exception.class, new CleanupRethrowCallback(this, str, counterFeature, andIncrement, start), this.executor).transform(new ConditionalCleanupCallback(this, str, counterFeature, andIncrement, start), this.executor);
        } catch (RuntimeException e) {
            finishTrace(str, counterFeature, andIncrement, start);
            throw e;
        } catch (Exception e2) {
            finishTrace(str, counterFeature, andIncrement, start);
            StatusCode errorCode = StatusCode.UNKNOWN;
            List values = Status.STATUS_LIST;
            Status status = errorCode.toStatus();
            String message = e2.getMessage();
            // A null message becomes an empty description, and the original exception is kept as
            // the StatusException's cause.
            Status failure = status.withDescription(message == null ? "" : message).withCause(e2);
            String formatted = Status.formatMessage(failure);
            Throwable cause = failure.cause;
            throw new StatusException(formatted, cause);
        }
    }

    /**
     * Failure bookkeeping: increments the counter and ends trace i. It stamps the current time only
     * when the timer has a source.
     */
    public final void finishTrace(String str, TypedFeature feature, int i, TimerScope timerScope) {
        ((CounterHandle) this.registry.get(feature)).increment();
        android.support.v4.media.session.b_2.C(i, str);
        // Without a timer source only the counter and b_2.C record the failure.
        TimerPair timerSource = timerScope.timerSource;
        if (timerSource != null) {
            // getClass throws NullPointerException if the reference is null, before the start time
            // is overwritten.
            timerSource.metric.handle.reference.getClass();
            timerSource.startMillis = SystemClock.elapsedRealtime();
        }
    }
}
