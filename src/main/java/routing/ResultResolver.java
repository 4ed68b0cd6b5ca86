package routing;

import app.future.ClockSource;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import fetch.RouteFetcher;

/** Resolves a session's primary request: fetches its routes, which reach the request's callback. */
public final class ResultResolver {
    public final RouteFetcher fetcher;
    public final ClockSource clock;

    public ResultResolver(RouteFetcher fetcher, ClockSource clock) {
        this.fetcher = fetcher;
        this.clock = clock;
    }

    /** The pending result: a future of the request's app.mapping.support.RouteResult. */
    public bx_2 resolve(RouteRequestHandle request) {
        return fetcher.fetch(request.config, request.route, request.extras, clock);
    }
}
