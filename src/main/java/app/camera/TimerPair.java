package app.camera;

/**
 * Two samples taken one frame apart, and when the last one was taken (-1 before the first), from
 * which TileSlotManager derives how fast the camera changes.
 */
public final class TimerPair {
    public Object previous;
    public Object current;
    public long lastTimestamp = -1L;
}
