package app.location;

import app.feature.Feature;

/** Posted when the device location is updated. */
public final class LocationUpdate implements Feature {
    /** The new location, or null when it was lost. */
    public final Object location;

    public LocationUpdate(Object location) {
        this.location = location;
    }
}
