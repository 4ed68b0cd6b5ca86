package app.routecamera;

/**
 * The route camera's settings that the navigation map reads (NavigationMapController.configProvider): whether its
 * stats provider is on (then no incident or entity event is posted, and every alternate is shown).
 */
public final class RouteCameraConfig {
    public final StatsProvider statsProvider;

    public RouteCameraConfig(StatsProvider statsProvider) {
        this.statsProvider = statsProvider;
    }

    /** Whether the route stats mode is on. */
    public interface StatsProvider {
        boolean isEnabled();
    }
}
