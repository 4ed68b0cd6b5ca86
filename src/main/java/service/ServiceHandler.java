package service;

import app.navrequest.RequestBuilder;
import handlers.DispatchHandler;

/** Sends the requests of its builder's kind through the client's transport, as {@link DispatchHandler} does (the same executor under this kind's name). */
public final class ServiceHandler extends DispatchHandler {
    public ServiceHandler(RequestBuilder builder) {
        super(builder);
    }
}
