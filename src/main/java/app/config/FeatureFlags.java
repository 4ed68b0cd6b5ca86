package app.config;

/**
 * Feature switches of the alert side. The tree sets none of them, so each keeps its default.
 */
public final class FeatureFlags {
    /** Whether the alert manager's route check compares the selected media route with the default one (RouteController); off. */
    public static volatile boolean routeCheckEnabled;

    private FeatureFlags() {}
}
