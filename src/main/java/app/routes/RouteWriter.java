package app.routes;

import app.messages4.MessageExtensions;
import app.messages4.RouteOptionsBuilder;
import app.proto12.Step2;

/** Writes into a route request (RouteRequest2) being built. */
public final class RouteWriter {
    private RouteWriter() {
    }

    /** Sets the request's step: its step extension (MessageExtensions.routeRequestStep, whose value type is Step2). */
    public static void write(RouteOptionsBuilder request, Step2 step) {
        request.setExtension(MessageExtensions.routeRequestStep, step);
    }
}
