package app.location3;

import android.os.Looper;

import app.core3.Holder;
import app.events.RegistryOwner;
import app.future.ClockSource;
import platform.LocationManagerHolder;
import app.time.TimeSpan;

import location.updates.LocationProvider;

import java.util.concurrent.TimeUnit;

/**
 * LocationProvider that processes only locations from the Network Location Provider (nlp) that came
 * with Wi-Fi.
 *
 * The following contract is used:
 *
 * <ul>
 *   <li>Location update requests are always made with a 0 min distance and a 1 sec min time.
 */
public final class WifiLocationProvider implements LocationProvider {
  /**
   * 1000 ms, used as the minimum interval between location updates.
   */
  public static final long ONE_SECOND_MS = TimeUnit.SECONDS.toMillis(1);

  public final WifiLocationListener locationListener = new WifiLocationListener(this);
  public final RegistryOwner eventSink;
  public final ProviderBinding bindingHolder = new ProviderBinding(this);
  public final ProviderLink listenerHolder = new ProviderLink(this);
  public final LocationManagerHolder locationManager;
  public final ClockSource scheduler;
  public final Looper looper;
  /**
   * The listener takes this monitor before it reads registered.
   */
  public final Object lock = new Object();

  public boolean enabled = false;

  public boolean started = false;

  // Whether the listener is currently registered with the location manager.
  public boolean registered = false;

  public final TimeSpan settings;

  public WifiLocationProvider(
      Holder locationManagerFactory,
      TimeSpan settings,
      RegistryOwner eventSink,
      Looper looper,
      ClockSource scheduler) {
    this.locationManager = (LocationManagerHolder) locationManagerFactory.get();
    this.settings = settings;
    this.eventSink = eventSink;
    this.looper = looper;
    this.scheduler = scheduler;
  }

  /** Starts the provider: updates are requested once it is also enabled. */
  public void start() {
    synchronized (lock) {
      started = true;
      ((app.events.ListenerRegistry) eventSink).register(this, bindingHolder);
      refreshUpdates();
    }
  }

  /** Stops the provider and removes its updates. */
  public void stop() {
    synchronized (lock) {
      started = false;
      ((app.events.ListenerRegistry) eventSink).unregister(this);
      refreshUpdates();
    }
  }

  /**
   * The listener should be registered exactly when both started and enabled are true. Each call
   * acts only if registered differs from that target, so repeated calls do nothing. A thrown
   * exception leaves registered unchanged, so the next call tries again.
   */
  public void refreshUpdates() {
    if (!started || !enabled) {
      if (registered) {
        try {
          locationManager.locationManager.removeUpdates(locationListener);
          registered = false;
        } catch (Exception ex) {
          // Failures are ignored; the registration state stays as it was.
        }
      }

    } else {
      if (!registered) {
        try {
          // The "network" provider is used with a distance of 0, so movement never filters fixes,
          // only the 1 s interval. Callbacks arrive on the given looper.
          locationManager.locationManager.requestLocationUpdates(
              "network", ONE_SECOND_MS, /* distance= */ 0, locationListener, looper);
          registered = true;
        } catch (Exception ex) {
          // Failures are ignored; the registration state stays as it was.
        }
      }
    }
  }
}
