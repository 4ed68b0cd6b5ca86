package metrics;

/**
 * Where app.guidance2.RouteDistanceForwarder sends its events: the event log (eventlog.EventLogger,
 * which the forwarder casts it to before logging). The tree names no member of it.
 */
public interface MetricSink {
}
