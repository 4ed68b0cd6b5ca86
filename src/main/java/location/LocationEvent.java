package location;

import app.feature.Feature;

/** Posted when the device location changes; a null payload means the location was lost. */
public class LocationEvent implements Feature {
    /** The new location, or null when it was lost. */
    public final Object payload;

    public LocationEvent(Object payload) {
        this.payload = payload;
    }
}
