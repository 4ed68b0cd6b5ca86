package gps;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import callback.Callback;

import reporting.ErrorCallback;

import results.ResultListener;

/**
 * Delegate for location status checking.
 */
public interface LocationStatus {

  /**
   * Checks whether a given request code is relevant to this delegate. When relevant it handles the
   * result and returns true.
   */
  boolean onActivityResult(int requestCode, int resultCode);

  /**
   * Returns true if either the GPS provider or the network provider is enabled. Both must be off
   * for this to return false.
   */
  static boolean isLocationEnabled(Context mContext) {
    LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    // getting GPS status
    boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

    // getting network status
    boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

    // Provider state is read fresh on each call and is never cached.
    return (isGPSEnabled || isNetworkEnabled);
  }

  void register(Callback notify);

  void fetch(ResultListener options, ResultListener context);

  void stop();

  void start(Activity parent, UpdateListener savedInstanceState, ErrorCallback permissionsListener);
}
