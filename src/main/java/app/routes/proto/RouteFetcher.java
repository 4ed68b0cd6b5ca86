package app.routes.proto;

import app.config7.SessionConfig;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import fetching.FetchExecutor;

import futures.DirectExecutor;

import location.updates.ResultListener;

/**
 * Sends a directions fetcher's request message through the route fetch layer's FetchExecutor (the
 * request stack's directions request) and tells the listener when its result is in.
 */
public class RouteFetcher {
    public final FetchExecutor executor;

    public RouteFetcher(FetchExecutor executor) {
        this.executor = executor;
    }

    /** The DorbeMexHandler AppComponentProvider makes: the directions request builder, completed on the held executor. */
    public RouteFetcher(app.core3.Holder executor, app.navrequest.RequestBuilder directions) {
        this(new FetchExecutor(directions, (java.util.concurrent.Executor) executor.get()));
    }

    /** The sent request; the listener hears of it once its result is in, on the thread that completes it. */
    public RouteResult getRoutes(SessionConfig config, boolean background, long sessionId, ResultListener listener, boolean online) {
        bx_2 future = executor.execute(config, null);
        RouteResult sent = new RouteResult(config, future);
        future.executeWith(() -> listener.onResult(sent), DirectExecutor.INSTANCE);
        return sent;
    }
}
