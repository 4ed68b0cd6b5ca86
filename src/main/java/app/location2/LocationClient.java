package app.location2;

import android.location.LocationListener;

/**
 * The location client a ProviderSwitcher hands to its GPS provider: asks the platform for GPS
 * fixes at an interval and stops asking. (animation.ComponentProvider builds the switcher with
 * app.location2.HeaderMessage, the app's location client, in this place: it implements this.)
 */
public interface LocationClient {

    /** Starts (or replaces) GPS fixes for listener, at most one every intervalMillis. */
    void requestLocationUpdates(long intervalMillis, LocationListener listener);

    /** Stops the fixes listener receives. */
    void removeLocationUpdates(LocationListener listener);
}
