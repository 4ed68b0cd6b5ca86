package state;

/** State shared across the route conversions (kept in RouteConverters.sharedState). */
public final class SharedState {
}
