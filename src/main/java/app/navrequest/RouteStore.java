package app.navrequest;

import handlers.DispatchHandler;

/** Sends the requests of its builder's kind through the client's transport, as {@link DispatchHandler} does (the same executor under this kind's name). */
public final class RouteStore extends DispatchHandler {
    public RouteStore(RequestBuilder builder) {
        super(builder);
    }
}
