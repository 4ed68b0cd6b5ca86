package app.label;

/**
 * What GuidanceInstructionController works with (its deps): the status builder it fills
 * (app.dispatch7.MessengerIpcClient), the context for the status texts, the distance-label
 * cache (app.recorder.RecordPlugin kind 6, cleared when the status text changes), the current
 * trip and the route it was built for (lastDuration), the step-label environment new trips are
 * built with (adapter, app.map7.StepLabelEnvironment) and the lane-guidance pair (fallbackTrip:
 * the lane-guidance builder and the settings source).
 */
public final class LabelRequest {
    public final Object status;
    public final Object context;
    public final Object recordPlugin;
    public final Object adapter;
    public final Object fallbackTrip;
    public Object trip;
    public Object lastDuration;

    public LabelRequest(Object status, Object context, Object recordPlugin, Object adapter, Object fallbackTrip) {
        this.status = status;
        this.context = context;
        this.recordPlugin = recordPlugin;
        this.adapter = adapter;
        this.fallbackTrip = fallbackTrip;
    }
}
