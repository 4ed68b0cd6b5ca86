package app.maps2;

/**
 * Holds the navigation library's initialization state for the plugin and the car screens. The
 * library's start-up sets {@link #state} once its navigator is ready.
 */
public final class InitializationStateProvider {
    public static volatile InitializationState state = InitializationState.NOT_INITIALIZED;

    private InitializationStateProvider() {
    }

    public static InitializationState getInitializationState() {
        return state;
    }
}
