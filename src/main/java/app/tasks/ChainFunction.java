/*
 * Async step whose three untyped slots are read differently by kind. Kind 0 recomputes a loader's
 * mode state and runs the result through a traced LoaderTask on the state's dispatcher. Kind 1
 * compares the done values of two metric streams and, when they differ, chains the next stream
 * through a traced Condition2 on the state's scheduler. Any other kind stamps a config builder
 * with the clock time and limit 18, then submits a ReadinessJob after a readiness signal's future.
 */
package app.tasks;

import app.async.LoaderTask;
import app.callables.TracedCallable;
import app.config.ConfigBuilder;
import app.core3.Endpoint;
import app.dispatch9.MultiDispatcher;
import app.future.AsyncFunction;
import app.future.DefaultSink;
import app.future.ExecutorQueue;
import app.future.MetricStream;
import app.future.Pool;
import app.maps.util2.NavigationHelpers;
import app.readiness.ReadinessCache;
import app.readiness.ReadinessJob;
import app.readiness.ReadinessSignal;
import app.readiness.ReadinessState;
import app.trace.Checks;
import app.trace.Span;
import app.trace.TraceWrappersKt;
import app.traffic.convert.RouteConverters;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.time.Duration;
import java.util.concurrent.Executor;

public final class ChainFunction implements AsyncFunction {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slot meaning depends on i11; objects of the wrong type for that kind make apply fail with
     * ClassCastException at the first cast.
     */
    public ChainFunction(Object a, Object b, Object c, int i11) {
        this.kind = i11;
        this.first = a;
        this.second = b;
        this.third = c;
    }

    @Override
    public final ListenableFuture apply(Object i) {
        switch (this.kind) {
            case 0: {
                AsyncLoader loader = (AsyncLoader) this.first;

                ModeState state = loader.factory;
                Condition2 condition = (Condition2) this.second;
                Executor executor = (Executor) this.third;
                ListenableFuture computed = state.compute();
                // LoaderTask kind 3 receives the computed future together with condition and
                // executor; wrap adds tracing before the task goes to the dispatcher with
                // DefaultSink.INSTANCE.
                TracedCallable task = TraceWrappersKt.wrap(new LoaderTask(state, computed, condition, executor, 3));
                return ((MultiDispatcher) state.dispatcher).executeOn(task, DefaultSink.INSTANCE);
            }
            case 1: {
                MetricStream nextFuture = (MetricStream) this.third;
                MetricStream updateFuture = (MetricStream) this.second;
                // equals is called on the first stream's value, so a null value there throws
                // NullPointerException.
                Object future0 = RouteConverters.getDoneFuture(updateFuture);
                Object future1 = RouteConverters.getDoneFuture(nextFuture);
                boolean equal = future0.equals(future1);
                // Equal values short-circuit: the input is returned as an immediate future and
                // nextFuture is not chained.
                if (equal) {
                    return RouteConverters.wrapNullable(i);
                }
                ModeState modeState = (ModeState) this.first;
                // Condition2 kind 0 pairs the state with nextFuture, and kind 6 runs that under a
                // fresh span.
                Condition2 condition = new Condition2(0, modeState, nextFuture);

                int flags = TraceWrappersKt.DEFAULT_FLAGS;
                Span span = Checks.create(false);

                Condition2 spanFunction = new Condition2(6, span, condition);

                MetricStream future = Pool.transformAsync(nextFuture, spanFunction, (ExecutorQueue) modeState.scheduler);
                // The chained future is created outside modeState.lock; the lock is held only
                // while returning it.
                synchronized (modeState.lock) {
                    return future;
                }
            }
            default: {
                ReadinessCache cache = (ReadinessCache) i;
                ConfigBuilder configBuilder = (ConfigBuilder) this.second;
                ReadinessState readinessState = (ReadinessState) this.first;

                // The clock's current milliseconds become a Duration timeout, so a reading of 1500
                // gives 1.5 seconds, and the limit is fixed at 18 before the job captures the
                // builder.
                configBuilder.timeout = Duration.ofMillis(readinessState.clock.currentMillis());
                configBuilder.limit = 18;

                Endpoint endpoint = (Endpoint) this.third;
                ReadinessSignal readinessSignal = (ReadinessSignal) endpoint.get();

                ReadinessJob featureJob = new ReadinessJob(readinessState, cache, configBuilder, 0);

                // The job runs on readinessState.executor after readinessSignal.future()
                // completes.
                return NavigationHelpers.submitAsync(readinessSignal.future(), featureJob, readinessState.executor);
            }
        }
    }
}
