package handlers;

import app.navrequest.RequestBuilder;

/** Sends the requests of its builder's kind through the client's transport, as {@link DispatchHandler} does (the same executor under this kind's name). */
public final class FetchHandler extends DispatchHandler {
    public FetchHandler(RequestBuilder builder) {
        super(builder);
    }
}
