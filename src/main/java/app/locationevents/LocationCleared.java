package app.locationevents;

import app.feature.Feature;

/** Posted when location turns unavailable, so the last known location no longer holds. */
public final class LocationCleared implements Feature {
    /** The location that was cleared, or null when none is named. */
    public final Object location;

    public LocationCleared(Object location) {
        this.location = location;
    }
}
