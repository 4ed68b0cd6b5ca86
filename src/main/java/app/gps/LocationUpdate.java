/*
 * Wraps an Android Location as a HeaderMessage by handing it to the superclass.
 */
package app.gps;

import android.location.Location;

import annotations.TaggedMarker;

@TaggedMarker
public final class LocationUpdate extends HeaderMessage {

    public LocationUpdate(Location location) {
        super(location);
    }
}
