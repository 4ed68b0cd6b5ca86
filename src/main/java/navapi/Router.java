package navapi;

/**
 * The router of one app.camera4.RouteSession, built over its request's routing value (the tree shows
 * only that construction; no member of it is read).
 */
public final class Router {
    public final Object routing;

    public Router(Object routing) {
        this.routing = routing;
    }
}
