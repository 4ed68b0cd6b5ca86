package app.location2;

import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import platform.LocationManagerHolder;

/**
 * The platform's location client: GPS fixes from the Android LocationManager, delivered on the
 * given looper. The start hands it to the ProviderSwitcher's GPS provider in the place of
 * app.location2.HeaderMessage (the tree's full location client, built only by ServiceFactory).
 */
public final class LocationManagerClient implements LocationClient {

    public final LocationManagerHolder locationManager;
    public final Looper looper;

    public LocationManagerClient(LocationManagerHolder locationManager, Looper looper) {
        this.locationManager = locationManager;
        this.looper = looper;
    }

    /** Without the location permission no fixes come (the request is refused by the platform). */
    @Override
    public void requestLocationUpdates(long intervalMillis, LocationListener listener) {
        try {
            locationManager.locationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, intervalMillis, 0.0F, listener, looper);
        } catch (SecurityException e) {
            // No permission: the listener gets no fixes.
        }
    }

    @Override
    public void removeLocationUpdates(LocationListener listener) {
        locationManager.locationManager.removeUpdates(listener);
    }
}
