package app.gps;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps a GPS location request open so the GNSS engine runs and reports satellite status; the
 * fixes themselves reach the app through the location providers, so this listener drops them.
 */
public final class LocationListenerAdapter implements LocationListener {
    @Override
    public void onLocationChanged(Location location) {}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}
}
