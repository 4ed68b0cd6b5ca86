package location;

/** Posted when the device location changes; a null payload means the location was lost. */
public class LocationEvent {
    /** The new location, or null when it was lost. */
    public final Object payload;

    public LocationEvent(Object payload) {
        this.payload = payload;
    }
}
