package routing;

import android.content.Context;
import app.config7.SessionConfig;
import app.mapping.support.RouteResult;
import callbacks.RequestCallback;
import extras.RequestExtras;
import result.RouteData;

/**
 * Makes a session's route requests: the request message, its waypoints as RouteResult reads them
 * back from the message, and extras that carry the fetch timeout and the callback its result goes to.
 */
public final class RouteRequestFactory {
    public final Context context;
    public final long timeoutMillis;

    public RouteRequestFactory(Context context, long timeoutMillis) {
        this.context = context;
        this.timeoutMillis = timeoutMillis;
    }

    public RouteRequestHandle create(SessionConfig config, boolean background, long sessionId, RequestCallback callback,
            boolean unused) {
        RouteData route = new RouteData(RouteResult.buildWaypoints(config, context));
        RequestExtras extras = new RequestExtras(timeoutMillis);
        RouteRequestHandle handle = new RouteRequestHandle(config, route, extras, callback, sessionId, background);
        extras.handle = handle;
        return handle;
    }
}
