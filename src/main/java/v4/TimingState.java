package v4;

/** The last timed sample the pipeline took (clock nanos, value); a pause resets it to -1 and 0. */
public final class TimingState {
    public long lastNanos = -1L;
    public double lastValue;
}
