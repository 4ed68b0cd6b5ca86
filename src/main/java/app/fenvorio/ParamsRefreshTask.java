/*
 * Coalesces refresh calls for client parameters. refresh counts each call and schedules a request
 * on the shared RouteRefresher only when its state is 3; in any other state it just sets state 2
 * under the refresher's lock. The constructor adds an ActionDispatcher, tagged 22 and bound to
 * this task, as a listener on the DeferredFuture held in the ClientParametersManager's pending
 * handle.
 */
package app.fenvorio;

import logging.NativeLoader;

import config.ClientConfig;

import app.core3.Holder;
import app.dispatch2.ActionDispatcher;
import app.future.DefaultSink;
import app.async.DeferredFuture;
import app.params.ClientParametersManager;

import java.util.concurrent.atomic.AtomicInteger;

import app.update.UpdateContext;
import refresh.Refreshable;

import app.settings.GmmSettings;

public final class ParamsRefreshTask implements Refreshable {

    /**
     * Incremented before the state check, so it counts coalesced calls as well as those that
     * schedule a request.
     */
    public final AtomicInteger callCount = new AtomicInteger(0);

    public final ClientParametersManager config;
    public final RouteRefresher state;
    public final ClientConfig executor;
    public final ClientConfig scheduler;
    public final GmmSettings store;

    static {
        NativeLoader.forClassName("com.google.android.libraries.navigation.internal.ic.ac");
    }

    public ParamsRefreshTask(
        ClientParametersManager config,
        RouteRefresher state,
        ClientConfig executor,
        ClientConfig scheduler,
        GmmSettings store,
        Holder clockOp
    ) {
        ActionDispatcher dispatcher = new ActionDispatcher(22, this);
        this.config = config;
        this.state = state;
        this.executor = executor;
        this.scheduler = scheduler;
        this.store = store;

        Object provider = clockOp.get();
        ClientConfig clientConfig = (ClientConfig) provider;

        DeferredFuture future = (DeferredFuture) config.pendingHandle.value;
        future.addListener(dispatcher, DefaultSink.INSTANCE);
    }

    public final void refresh() {
        callCount.incrementAndGet();

        RouteRefresher refresher = state;
        UpdateContext reason = UpdateContext.UNKNOWN;

        // While a request is in flight only mark that another one is wanted.
        synchronized (refresher.lock) {
            if (refresher.state != 3) {
                refresher.state = 2;
                return;
            }
        }

        // Scheduling runs after the lock is released, with a zero timestamp, source code 9, no
        // extra payload, the UNKNOWN reason and the calling thread's name.
        long timestamp = 0L;
        int callSource = 9;
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();

        refresher.scheduleRequest(timestamp, callSource, null, reason, name);
    }
}
