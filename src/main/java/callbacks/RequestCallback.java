package callbacks;

import android.app.Application;

/**
 * Where a route request's outcome goes: the request's session id and whether it runs in the
 * background, and the listener that takes the result (RouteSessionFactory gives the session's own
 * listeners, or an EmptyListener for a request that only finishes its session).
 */
public final class RequestCallback {
    /** Takes the outcome of one route request: the result, whose status tells success or failure. */
    public interface Listener {
        void onResult(routing.RouteRequestHandle request, app.mapping.support.RouteResult result);
    }

    public final long sessionId;
    public final Application application;
    public final boolean background;
    public final Listener listener;

    public RequestCallback(long sessionId, Application application, boolean background, Listener listener) {
        this.sessionId = sessionId;
        this.application = application;
        this.background = background;
        this.listener = listener;
    }

    public void deliver(routing.RouteRequestHandle request, app.mapping.support.RouteResult result) {
        listener.onResult(request, result);
    }
}
