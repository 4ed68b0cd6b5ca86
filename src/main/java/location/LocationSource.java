package location;

import android.location.LocationManager;

/** The device's own location source: fixes from the platform LocationManager. */
public class LocationSource {
    public final LocationManager locationManager;

    public LocationSource(LocationManager locationManager) {
        this.locationManager = locationManager;
    }
}
