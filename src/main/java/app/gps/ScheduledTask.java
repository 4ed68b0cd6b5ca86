/*
 * Runnable for the controller's restart cycle. Mode 0 is the 57-second timeout, and any other mode
 * is the delayed restart that follows it.
 */
package app.gps;

import eventbus.ListenerRegistry;
import eventbus.RegistryOwner;

import threading.ThreadExecutors;

import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements Runnable {
  public final int mode;
  public final LocationController controller;

  public ScheduledTask(LocationController controller, int mode) {
    this.mode = mode;
    this.controller = controller;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        ThreadExecutors.LOCATION_SENSORS.checkThread(true);
        LocationController cont0 = this.controller;
        // A timeout that runs after stop finds started false and does nothing.
        if (cont0.started) {
          cont0.gpsListener.removeUpdates();
          cont0.networkListener.removeUpdates();
          cont0.passiveListener.removeUpdates();
          // The restart future is not stored in scheduledTask, so stop cannot cancel it. The
          // restart branch checks started instead.
          cont0.scheduler.schedule(new ScheduledTask(cont0, 1), 1L, TimeUnit.SECONDS);
        }
        break;
      default:
        ThreadExecutors.LOCATION_SENSORS.checkThread(true);
        LocationController cont1 = this.controller;
        if (cont1.started) {
          cont1.applyProviders();
          // Stored in nanoseconds so ProviderListener can compare gps locations against the
          // restart time.
          cont1.lastGpsTimeNanos = TimeUnit.MILLISECONDS.toNanos(cont1.clock.elapsedMillis());
          RegistryOwner eventBus = cont1.eventBus;
          ((ListenerRegistry) eventBus).post(new RestartEvent("location"));
          // Rearms the timeout, so the cycle repeats while GPS stays silent.
          cont1.scheduleTimeout();
        }
        break;
    }
  }
}
