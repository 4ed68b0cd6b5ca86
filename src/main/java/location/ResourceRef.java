package location;

/**
 * One position the native inertials monitor reports in an inertials event: its kind (a number of
 * the monitor's event kinds, see enums.RenderModes), when (ms) and where (degrees).
 */
public final class ResourceRef {
    public final int kind;
    public final long timeMillis;
    public final double latitude;
    public final double longitude;

    public ResourceRef(int kind, long timeMillis, double latitude, double longitude) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
