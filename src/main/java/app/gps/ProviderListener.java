/*
 * LocationListener for one named platform provider, owned by a LocationController. requestUpdates
 * and removeUpdates register and unregister it with the platform and track whether it is live.
 * onLocationChanged accepts at most one location per 800 ms and raises stale location times to 500
 * ms before now. It posts each accepted location as a LocationUpdate and, for a listener built
 * with rescheduleOnFix, pushes back the controller's timeout.
 */
package app.gps;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import common.CommonUtils;

import navigation.callout.AnchorCache;

import eventbus.ListenerRegistry;
import eventbus.RegistryOwner;

import metrickeys.MetricKeys;

import app.clearcut.IntGauge;

import platform.LocationManagerHolder;

import app.stats.StatsSink;

import text.ObjectStrings;

import java.util.List;

public final class ProviderListener implements LocationListener {
  public final LocationController owner;
  /**
   * True only while this listener's platform request is registered. It prevents a second request
   * and skips removal when nothing is registered.
   */
  public boolean updatesActive;
  /**
   * Set after the first availability report, so notifyIndexChanged is called at most once per
   * listener.
   */
  public boolean logged;
  /**
   * Controller clock in nanoseconds when the last location was posted.
   */
  public long lastUpdateMs;
  public final String providerName;
  public final int sourceId;
  /**
   * LocationController passes true only for the gps listener. It makes each accepted location
   * rearm the timeout and check the post-restart window.
   */
  public final boolean rescheduleOnFix;

  public ProviderListener(
      LocationController controller, String name, int sourceId, boolean rescheduleOnFix) {
    this.owner = controller;
    // Starts at -2^62, so the first location clears the 800 ms gap check and now minus this value
    // still fits in a long.
    this.lastUpdateMs = -4611686018427387904L;
    this.providerName = name;
    this.sourceId = sourceId;
    this.rescheduleOnFix = rescheduleOnFix;
  }

  public final void requestUpdates(Looper looper) {
    long intervalNanos;
    float accuracyThresholdMeters;
    if (!updatesActive) {
      LocationController cont = owner;
      LocationManagerHolder manager = cont.locationManager;
      List<String> providers = manager.locationManager.getAllProviders();
      int sourceId = this.sourceId;
      // A provider the platform does not list is reported as unavailable and is not requested.
      if (providers != null && providers.contains(providerName)) {
        // The platform's minimum time argument is in milliseconds, so updates are asked for at
        // most about every 0.9 s, with no minimum distance.
        intervalNanos = 900L;
        accuracyThresholdMeters = 0.0F;
        try {
          manager.locationManager.requestLocationUpdates(providerName, intervalNanos, accuracyThresholdMeters, this, looper);
          updatesActive = true;
        } catch (SecurityException e) {
          updatesActive = false;
        }
        // Only the first outcome is reported: the controller's stats sink, this listener's source
        // id, and whether updates started.
        if (!logged) {
          CommonUtils.notifyIndexChanged(cont.listener, sourceId, updatesActive);
          logged = true;
        }
      } else {
        updatesActive = false;
        if (!logged) {
          CommonUtils.notifyIndexChanged(cont.listener, sourceId, updatesActive);
          logged = true;
        }
      }
    }
  }

  public final void removeUpdates() {
    // A SecurityException on removal is ignored, and the flag is cleared whether or not removal
    // ran.
    if (updatesActive) {
      try {
        owner.locationManager.locationManager.removeUpdates(this);
      } catch (SecurityException e) {
      }
    }
    updatesActive = false;
  }

  @Override
  public final void onLocationChanged(Location location) {
    int eventCode;
    if (location == null) {
      return;
    }
    try {
      LocationController controller = owner;
      // The millisecond clock converted to nanoseconds, the same unit lastUpdateMs holds.
      long currentMs = java.util.concurrent.TimeUnit.MILLISECONDS.toNanos(controller.clock.elapsedMillis());
      long elapsedMs = currentMs - lastUpdateMs;
      long timeDiff = elapsedMs / 1_000_000L;
      // Example: previous location at a clock of 10,000 ms and a new one at 10,500 ms gives 500
      // ms. That is under 800, so the location is dropped silently.
      if (timeDiff >= 800L) {
        long timeNanos = location.getElapsedRealtimeNanos();
        long adjustmentNanos = -500_000_000L;
        // Example: clock 20,000 ms and a location stamped 19,000 ms gives a floor of 19,500 ms, so
        // the location is restamped and code 18 is recorded when a stats sink is set.
        long targetTimeNanos = currentMs + adjustmentNanos;

        // Fixes that lag too far behind the clock get their time moved forward.
        if (timeNanos < targetTimeNanos) {
          location.setElapsedRealtimeNanos(targetTimeNanos);
          StatsSink statsSink = controller.listener;
          if (statsSink != null) {
            eventCode = 18;
            IntGauge gauge = (IntGauge) statsSink.metric(MetricKeys.LOCATION_EVENTS);
            gauge.record(eventCode);
          }
        }

        RegistryOwner eventBus = controller.eventBus;
        LocationUpdate update = new LocationUpdate(location);
        ((ListenerRegistry) eventBus).post(update);
        // Only posted locations advance the throttle time.
        this.lastUpdateMs = currentMs;

        StatsSink statsSink = controller.listener;
        boolean reschedule = this.rescheduleOnFix;
        if (statsSink != null && reschedule) {
          adjustmentNanos = 1_300_000_000L;

          // ScheduledTask sets lastGpsTimeNanos at each restart, so code 23 counts locations
          // arriving within 1.3 s of a restart.
          if (currentMs - controller.lastGpsTimeNanos < adjustmentNanos) {
            eventCode = 23;
            IntGauge gauge = (IntGauge) statsSink.metric(MetricKeys.LOCATION_EVENTS);
            gauge.record(eventCode);
          }
        }

        // Each accepted location from this listener moves the 57-second timeout back.
        if (reschedule) {
          controller.scheduleTimeout();
        }
      }
    } catch (RuntimeException ex) {
      //If there's any error, eat it
    }
  }

  @Override
  public final void onProviderDisabled(String provider) {}

  @Override
  public final void onProviderEnabled(String provider) {}

  @Override
  public final void onStatusChanged(String provider, int status, Bundle extras) {}

  @Override
  public final String toString() {
    AnchorCache stateHelper = ObjectStrings.toStringHelper(this);
    stateHelper.addObject("provider", providerName);
    stateHelper.addBoolean("updatesActive", updatesActive);
    return stateHelper.toString();
  }
}
