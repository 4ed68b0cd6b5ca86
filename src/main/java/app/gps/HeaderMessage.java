package app.gps;

import android.location.Location;

/** An event that carries one platform location fix. */
public class HeaderMessage {
    public final Location location;

    public HeaderMessage(Location location) {
        this.location = location;
    }
}
