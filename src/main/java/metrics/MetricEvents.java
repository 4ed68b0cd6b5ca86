package metrics;

/**
 * The event types the app logs to the Clearcut event log (stats.ClearcutEventLogger): each logged
 * event names one. (metrics.MetricEvent is the interface of the same package; these are the logged
 * event kinds.)
 */
public enum MetricEvents {
    /** A client-parameters update (app.fenvorio.ParamsUpdater), with its update details. */
    CLIENT_PARAMETERS_UPDATE,
    /** An offline road-graph tile request (beltetor.OfflineBelteTorRequest). */
    TILE_REQUEST
}
