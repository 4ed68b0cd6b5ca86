package location;

import app.feature.Feature;

/** Posted when the stream of location updates changes (a new fix or a change of source). */
public final class LocationUpdates implements Feature {
    /** The latest location, or null when there is none. */
    public final Object location;

    public LocationUpdates(Object location) {
        this.location = location;
    }
}
