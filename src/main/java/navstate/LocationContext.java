package navstate;

/** The context of a fix the route guider is told with each update: the engine's location mode. */
public final class LocationContext {
    /** The context of a fix that names none (mode 0). */
    public static final LocationContext DEFAULT_INSTANCE = new LocationContext(0);

    public final int mode;

    public LocationContext(int mode) {
        this.mode = mode;
    }
}
