package app.map3;

import android.location.Location;

import config.ClientConfig;

import geo.LocationCallback;

/**
 * Callbacks for a location source: lifecycle, binding to a config and result callback, and
 * location and bearing updates.
 */
public interface LocationListener2 {
    void onStart();
    void onPause();
    void onBind(ClientConfig config, LocationCallback result);
    boolean isActive();
    void onResume();
    void onStop();
    boolean isReady();
    void onBearingChanged(float bearing);
    void onLocationChanged(Location location);
}
