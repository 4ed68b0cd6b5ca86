package app.gps;

import app.feature.Feature;

import android.location.Location;

/** An event that carries one platform location fix. */
public class HeaderMessage implements Feature {
    public final Location location;

    public HeaderMessage(Location location) {
        this.location = location;
    }
}
