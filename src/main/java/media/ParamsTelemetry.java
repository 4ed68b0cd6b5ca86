package media;

/**
 * The client-parameters telemetry pair (kind 23 of PlaybackHelper, split off per the kind-switched
 * rule): first is the app's event bus (a RegistryOwner, which ClientParametersManager registers the
 * stored session's wrapper and the ConfigEvent on), second the ServiceHolder whose service is attached
 * to the stored session. Built by app.params.TelemetryProviderFactory.
 */
public final class ParamsTelemetry {
    public final Object first;
    public final Object second;

    public ParamsTelemetry(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
