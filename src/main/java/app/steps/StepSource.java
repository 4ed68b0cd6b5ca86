package app.steps;

/** One entry of the list a telemetry event's appendItems takes: the value its step is converted from. */
public final class StepSource {
    public final Object value;

    public StepSource(Object value) {
        this.value = value;
    }
}
