package app.location;

/** Posted when the device location is updated. */
public final class LocationUpdate {
    /** The new location, or null when it was lost. */
    public final Object location;

    public LocationUpdate(Object location) {
        this.location = location;
    }
}
