package app.routes.proto;

import app.config7.SessionConfig;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

/**
 * A directions request sent by RouteFetcher.getRoutes: the request message and the future of its
 * app.mapping.support.RouteResult (which never fails: a failure is the result's status).
 */
public final class RouteResult {
    public final SessionConfig config;
    public final bx_2 future;

    public RouteResult(SessionConfig config, bx_2 future) {
        this.config = config;
        this.future = future;
    }
}
