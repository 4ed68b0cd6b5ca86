package snapshot;

/** What a trip update is built from: the routes snapshot of the moment. */
public final class RouteContext {
    public final RouteSnapshot snapshot;

    public RouteContext(RouteSnapshot snapshot) {
        this.snapshot = snapshot;
    }
}
