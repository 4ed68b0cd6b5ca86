package app.limits;

/**
 * Limits of a route request. DirectionsFetcher reads MAX_LIMIT beside the search radius and uses
 * it nowhere; the tree gives no value, so it sets none.
 */
public final class RouteLimits {
    public static final int MAX_LIMIT = Integer.MAX_VALUE;

    private RouteLimits() {}
}
