/*
 * Turns location provider change broadcasts into on/off notifications. The listener gets 0 when
 * GPS and network location are both disabled, and 1 when either one is enabled. providerState
 * holds what was last reported (0 nothing yet, 1 off, 2 on), so a broadcast that leaves the result
 * unchanged calls nothing.
 */
package gps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import locationstate.ProviderListener;

public final class GpsProviderReceiver extends BroadcastReceiver {
  public final ProviderListener listener;
  public int providerState = 0;

  public GpsProviderReceiver(ProviderListener listener) {
    this.listener = listener;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
      LocationManager locationManager =
          (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
      boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      if (!isGpsEnabled && !isNetworkEnabled) {
        // State 0 passes both checks, so the first broadcast always reports, whichever way it
        // goes.
        if (providerState == 0 || providerState == 2) {
          providerState = 1;
          listener.onProviderStateChanged(0);
        }
      } else if (providerState == 0 || providerState == 1) {
        providerState = 2;
        listener.onProviderStateChanged(1);
      }
    }
  }
}
