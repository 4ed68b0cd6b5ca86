package app.barometer;

/**
 * Keeps the altitude derived from the last barometer reading (standard atmosphere, in decimetres)
 * and the time of that reading; its bus handler fills both from each pressure event.
 */
public final class BarometerListener {
    public volatile long lastPressureTime;
    public volatile int altitudeDecimeters;
}
