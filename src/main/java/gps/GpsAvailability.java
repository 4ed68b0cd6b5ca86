package gps;

/** A change of GPS availability as the navigator reports it. */
public final class GpsAvailability {
    /** Whether the GPS signal is lost. */
    public final boolean lost;
    /** Whether the GPS fixes are good enough to navigate with. */
    public final boolean valid;

    public GpsAvailability(boolean lost, boolean valid) {
        this.lost = lost;
        this.valid = valid;
    }
}
