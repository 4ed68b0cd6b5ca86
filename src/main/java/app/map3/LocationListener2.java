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

    // As the follow controllers use it (app.camera4.LocationFollowController's navigator, MapFollowController's
    // location controller): whether the navigator is made, following a location source, and the my-location
    // controller's switch and its start (with a held fix and its options) and stop.
    boolean isInitialized();
    void startFollowing(location.LocationSource source, LocationCallback callback);
    boolean isEnabled();
    void start(app.location.LocationFix fix, Object options);
    void start();
    void stop();
}
