/*
 * Reports whether a named location provider exists on the device, through a LocationManagerHolder
 * that may be null, and records once whether network location is enabled in NetworkState.
 */
package app.location2;

import android.app.Application;
import android.content.Context;

import platform.LocationManagerHolder;

import app.network.NetworkState;

import java.util.List;

public final class LocationProviderChecker {
    /**
     * Volatile and possibly null; each read checks it for null before using it.
     */
    public volatile LocationManagerHolder locationManagerHolder;
    public final Context mContext;
    public final boolean hasNetworkLocationProvider;

    public LocationProviderChecker(Application application, NetworkState networkState) {
        mContext = application.getApplicationContext();
        // Captured once, so later changes to NetworkState do not reach this field.
        hasNetworkLocationProvider = networkState.networkLocation.isEnabled();
        locationManagerHolder = LocationManagerHolder.of(mContext);
    }

    /**
     * Returns false when the holder is null or getAllProviders returns null; otherwise returns
     * whether the list contains the name, such as "gps" or "network".
     */
    public final boolean isProviderAvailable(String provider) {
        List<String> allProviders;
        if (locationManagerHolder != null) {
            allProviders = locationManagerHolder.locationManager.getAllProviders();
        } else {
            allProviders = null;
        }
        return allProviders != null && allProviders.contains(provider);
    }
}
