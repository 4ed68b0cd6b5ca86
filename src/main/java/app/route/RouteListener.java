package app.route;

/** Asked to report its state now (app.maps3.ReportingListener saves the day boundary). */
public interface RouteListener {
    void report();
}
