package routing;

import app.config7.SessionConfig;
import callbacks.RequestCallback;
import extras.RequestExtras;
import result.RouteData;

/** One route request of a session: its message, the places it goes through, its extras and where its result goes. */
public final class RouteRequestHandle {
    public final SessionConfig config;
    public final RouteData route;
    public final RequestExtras extras;
    public final RequestCallback callback;
    public final long sessionId;
    public final boolean background;

    public RouteRequestHandle(SessionConfig config, RouteData route, RequestExtras extras, RequestCallback callback,
            long sessionId, boolean background) {
        this.config = config;
        this.route = route;
        this.extras = extras;
        this.callback = callback;
        this.sessionId = sessionId;
        this.background = background;
    }
}
