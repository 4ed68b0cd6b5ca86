/*
 * Serves reads and updates of a value held by a ModeState, gated on an initialization future. load
 * returns the computed value directly once initFuture has completed, and otherwise chains the
 * computation after initFuture's pending future inside a traced "Get" session. update wraps a
 * caller's mapper, queues it after the pending future on the loader's own dispatcher, links the
 * pending future to the update's outcome and returns an identity-transformed view of it. Both
 * methods start the system ticker and close their session on success and on failure.
 */
package app.tasks;

import app.async.LoaderTask;
import app.core3.IdentityMapper;
import app.core3.Preconditions;
import app.core3.Ticker;
import app.core3.TraceFunction;
import app.dispatch2.Deferred;
import app.dispatch9.MultiDispatcher;
import app.future.DefaultSink;
import app.future.ManagedFuture;
import app.future.MetricStream;
import app.future.PendingFuture;
import app.future.Pool;
import futures.TransformedFuture;
import app.metrics.MetricsRecorder;
import app.navigation.bridge2.TypedAdapter;
import app.queue.QueuedTask;
import app.relay.RelayTask;
import app.time.Tickers;
import app.trace.Checks;
import app.trace.Closer;
import app.trace.Span;
import app.trace.ThreadLocalHolder;
import app.trace.TraceRegistry;
import app.trace.TraceWrappersKt;
import app.traffic.convert.RouteConverters;

import com.bumptech.glide.SharedUtils;

import com.google.android.libraries.navigation.internal.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class AsyncLoader {
    /**
     * Gate for both methods: load checks whether its underlying future is done, and update always
     * takes its pending future.
     */
    public final Deferred initFuture = new Deferred(new MultiDispatcher(this));
    /**
     * Guards listeners; the constructor registers its listener while holding it.
     */
    public final Object lock = new Object();
    public List listeners = new ArrayList<>();
    public final ModeState factory;
    public final MetricsRecorder metrics;
    public final MetricStream rootFuture;
    public final String name;
    public final Deferred fetchFuture;
    public final MultiDispatcher queue;
    public final TraceRegistry loader;

    public AsyncLoader(ModeState state, MetricsRecorder params, MetricStream future) {
        this.factory = state;
        this.metrics = params;
        this.rootFuture = future;
        this.name = (String) state.name;
        // Built from the mode state with adapter kind 5; CacheFunction kind 1 returns this
        // deferred's get() result.
        this.fetchFuture = new Deferred(new TypedAdapter(5, state));
        // Dispatcher that update submits both its QueuedTask and its update task to, in that
        // order.
        this.queue = new MultiDispatcher(19);
        this.loader = new TraceRegistry();

        // Kind 1 takes no part in load: when applied it casts its input to CacheOwner and returns
        // fetchFuture.get().
        CacheFunction listener = new CacheFunction(this, 1);
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    /**
     * Returns a cancellable future of the mode state's computed value; when initFuture is already
     * done, no session or span is created.
     */
    public final ListenableFuture load() {
        // Dereferences loader, so a null registry fails with NullPointerException before any work
        // starts.
        loader.getClass();
        Ticker ticker = Tickers.SYSTEM;
        Preconditions.checkNotNull("ticker", ticker);
        Preconditions.checkState("This stopwatch is already running.", !false);
        ticker.start();

        Deferred future = this.initFuture;
        ListenableFuture result;
        // Fast path: initialization has finished, so the value is computed directly; otherwise the
        // computation is chained after the pending future.
        if (((ManagedFuture) future.future).isDone()) {
            result = this.factory.compute();
        } else {
            String str = "Get ".concat(String.valueOf(name));
            Closer session = SharedUtils.startSession(str, ThreadLocalHolder.DEFAULT, false);
            try {
                PendingFuture pending = future.get();
                CacheFunction cacheLoader = new CacheFunction(this, 0);
                int flags = TraceWrappersKt.DEFAULT_FLAGS;
                Span span = Checks.create(false);
                // CacheFunction kind 0 calls factory.compute() once the pending future succeeds;
                // Condition2 kind 6 runs it under the new span, with DefaultSink.INSTANCE as the
                // executor for the step.
                result = Pool.transformAsync(pending, new Condition2(6, span, cacheLoader), DefaultSink.INSTANCE);
                // Hands result to the session before the session is closed below.
                session.register(result);
            } catch (Throwable throwable) {
                try {
                    session.close();
                } catch (Throwable throwable2) {
                    throwable.addSuppressed(throwable2);
                }
                throw throwable;
            }
            session.close();
        }
        metrics.getClass();
        RouteConverters.toCancellableFuture(rootFuture);
        // Only the converted result is returned to the caller.
        return RouteConverters.toCancellableFuture(result);
    }

    /**
     * Applies mapper to the stored value after initialization and after the queued marker on
     * queue; handler is passed to the LoaderTask that runs the update.
     */
    public final TransformedFuture update(TraceFunction mapper, Executor handler) {
        // Kind 0 applies mapper to its input and wraps the result, null included, as an immediate
        // future.
        ResultFunction updateLoader = new ResultFunction(0, mapper);
        int flags = TraceWrappersKt.DEFAULT_FLAGS;
        Span span = Checks.create(false);
        Condition2 updateSpan = new Condition2(6, span, updateLoader);

        Ticker ticker = Tickers.SYSTEM;
        Preconditions.checkNotNull("ticker", ticker);
        Preconditions.checkState("This stopwatch is already running.", !false);
        ticker.start();

        String str = "Update ".concat(String.valueOf(name));
        loader.getClass();
        Closer session = SharedUtils.startSession(str, ThreadLocalHolder.DEFAULT, false);
        TransformedFuture transformed;
        try {
            PendingFuture pending = initFuture.get();
            MultiDispatcher dispatcher = this.queue;
            QueuedTask queued = new QueuedTask(pending);
            DefaultSink scheduler = DefaultSink.INSTANCE;
            // The QueuedTask for pending is submitted first so it precedes the update task on the
            // same dispatcher.
            dispatcher.executeOn(queued, scheduler);
            ListenableFuture updated = dispatcher.executeOn(
                    TraceWrappersKt.wrap(new LoaderTask(this, pending, updateSpan, handler, 2)), scheduler);
            // tie the pending future to the outcome of the queued update
            if (!pending.isDone()) {
                // If updated has already finished, pending adopts it when it is a PendingFuture,
                // or is cancelled without interrupt when updated was cancelled; any other finished
                // result leaves pending untouched.
                if (updated.isDone()) {
                    if (updated instanceof PendingFuture) {
                        pending.setFuture((PendingFuture) updated);
                    } else if (updated.isCancelled()) {
                        pending.cancel(false);
                    }
                } else {
                    // Not finished yet: one RelayTask is registered on both futures; source and
                    // target are set before the listeners are added, so it has both whichever
                    // future fires first.
                    RelayTask relay = new RelayTask(6);
                    relay.source = updated;
                    relay.target = pending;
                    updated.addListener(relay, scheduler);
                    pending.addListener(relay, scheduler);
                }
            }
            metrics.getClass();
            RouteConverters.toCancellableFuture(rootFuture);
            // IdentityMapper keeps the update's value while producing the TransformedFuture type
            // the method returns.
            transformed = Pool.transform(updated, new IdentityMapper(), scheduler);
            session.register(transformed);
        } catch (Throwable throwable) {
            try {
                session.close();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }

            throw throwable;
        }

        session.close();

        return transformed;
    }
}
