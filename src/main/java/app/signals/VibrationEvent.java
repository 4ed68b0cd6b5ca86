package app.signals;

/** Posted on the event bus to have the device vibrate for a guidance alert. */
public final class VibrationEvent implements app.feature.Feature {
    /** The vibration pattern to play. */
    public long[] timings;
}
