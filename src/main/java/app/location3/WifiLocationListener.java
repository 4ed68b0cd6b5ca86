/*
 * Receives Android location updates for a WifiLocationProvider. Under the provider's lock, it
 * posts a WifiLocationRecord to the provider's event sink for each fix whose extras mark it as a
 * Wi-Fi network location. Fixes that arrive while the provider is unregistered, that have no
 * extras, or that are of another type are dropped; status and enable callbacks are ignored.
 */
package app.location3;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import app.events.ListenerRegistry;

public final class WifiLocationListener implements LocationListener {
  public final WifiLocationProvider provider;

  public WifiLocationListener(WifiLocationProvider provider) {
    this.provider = provider;
  }

  @Override
  public void onLocationChanged(Location loc) {
    synchronized (provider.lock) {
      // Updates delivered after the provider has removed this listener are dropped by this check.
      if (!provider.registered) {
        return;
      }
      Bundle extras = loc.getExtras();
      if (extras == null) {
        return;
      }
      if ((extras.containsKey("networkLocationType"))
          && ("wifi".equals(extras.getString("networkLocationType")))) {
        ((ListenerRegistry) provider.eventSink).post(
            new WifiLocationRecord(
                /* time= */ provider.settings.elapsedMillis(),
                /* lat= */ loc.getLatitude(),
                /* lng= */ loc.getLongitude(),
                /* accuracy= */ loc.getAccuracy()));
      }
    }
  }

  @Override
  public void onStatusChanged(String provider, int status, Bundle extras) {}

  @Override
  public void onProviderEnabled(String provider) {}

  @Override
  public void onProviderDisabled(String provider) {}
}
