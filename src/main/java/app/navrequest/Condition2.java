package app.navrequest;

import handlers.DispatchHandler;

/** Sends the requests of its builder's kind through the client's transport, as {@link DispatchHandler} does (the same executor under this kind's name). */
public final class Condition2 extends DispatchHandler {
    public Condition2(RequestBuilder builder) {
        super(builder);
    }
}
