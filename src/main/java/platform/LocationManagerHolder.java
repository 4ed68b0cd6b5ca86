package platform;

import android.content.Context;
import android.location.LocationManager;

/** Holds the platform's LocationManager, which the location providers and monitors share. */
public final class LocationManagerHolder {
    public final LocationManager locationManager;

    public LocationManagerHolder(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    /** The holder of the context's location service, or null when the device has none. */
    public static LocationManagerHolder of(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager == null ? null : new LocationManagerHolder(manager);
    }
}
