package app.gps;

import app.feature.Feature;

import android.location.Location;

/** Base of location events; the fix may be absent (null). */
public abstract class LocationEvent2 implements Feature {
    public final Location location;

    protected LocationEvent2(Location location) {
        this.location = location;
    }
}
