/*
 * Runs location updates from three platform providers and restarts them when GPS goes quiet. start
 * applies the preferred ProviderMode through applyProviders, which tells each ProviderListener to
 * request or remove updates on a captured Looper, then arms a 57-second timeout. Each location
 * accepted by the gps ProviderListener rearms that timeout. If the timeout fires while started,
 * ScheduledTask drops all updates, waits one second, reapplies the providers and posts a
 * RestartEvent. State is shared without locks: start, stop, scheduleTimeout and applyProviders
 * each first check they are on the LOCATION_SENSORS thread.
 */
package app.gps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.libraries.navigation.internal.concurrent.bx_2;

import app.future.ClockSource;

import navigation.callout.AnchorCache;

import eventbus.RegistryOwner;

import app.future.LabelState;

import logging.NativeLoader;

import platform.LocationManagerHolder;

import app.config7.BoundsValue;

import app.settings.GmmSettings;
import settings.SettingKey;
import settings.SettingKeys;
import settings.SettingsStore;

import app.stats.StatsSink;

import text.ObjectStrings;

import threading.ThreadExecutors;

import app.time.TimeSpan;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class LocationController implements Mode {
  public final TimeSpan clock;
  public final RegistryOwner eventBus;
  public final LocationManagerHolder locationManager;
  public final Executor executor;
  public final ClockSource scheduler;
  /**
   * Taken from the thread of the first applyProviders call and reused for every later request.
   */
  public Looper looper;
  public boolean started;
  /**
   * Read by applyProviders through its ordinal.
   */
  public ProviderMode preferredProviders;
  /**
   * Pending timeout. It starts as LabelState.EMPTY, so the cancel in scheduleTimeout or stop has a
   * value to act on before anything is scheduled.
   */
  public bx_2 scheduledTask;
  /**
   * Controller clock in nanoseconds at the latest provider restart, and 0 before any restart.
   */
  public long lastGpsTimeNanos;
  public StatsSink listener;
  public final ProviderListener gpsListener;
  public final ProviderListener networkListener;
  public final ProviderListener passiveListener;
  static {
    NativeLoader.register("com.google.android.libraries.navigation.internal.eq.g");
  }

  public LocationController(
      RegistryOwner eventBus,
      GmmSettings settings,
      LocationManagerHolder locationManager,
      TimeSpan clock,
      ClockSource scheduler,
      ClockSource executor) {
    this.looper = null;
    this.started = false;
    this.preferredProviders = ProviderMode.GPS_AND_NETWORK;
    this.scheduledTask = LabelState.EMPTY;
    this.lastGpsTimeNanos = 0L;
    // The source ids 1, 3 and 5 go into each listener's one-time availability report. Only the gps
    // listener rearms the timeout on each accepted location.
    this.gpsListener = new ProviderListener(this, "gps", 1, true);
    this.networkListener = new ProviderListener(this, "network", 3, false);
    this.passiveListener = new ProviderListener(this, "passive", 5, false);
    this.eventBus = eventBus;
    this.locationManager = locationManager;
    this.clock = clock;
    this.scheduler = scheduler;
    Executor sequential =
        com.bumptech.glide.f_2.g(executor);
    this.executor = sequential;

    SettingKey prop = SettingKeys.LOCATION_KEY;
    ((SettingsStore) settings).getBoolean(prop, false);
    BoundsValue proto = BoundsValue.DEFAULT_INSTANCE;
  }

  public final void scheduleTimeout() {
    ThreadExecutors.LOCATION_SENSORS.checkThread(true);
    // The previous timeout is cancelled before the new one is stored, so repeated calls push the
    // deadline back rather than adding timers.
    this.scheduledTask.cancel(false);

    ScheduledTask task = new ScheduledTask(this, 0);
    TimeUnit unit = TimeUnit.SECONDS;
    long duration = 57L;
    bx_2 future =
        this.scheduler.schedule(task, duration, unit);

    this.scheduledTask = future;
  }

  public final void applyProviders() {
    ThreadExecutors.LOCATION_SENSORS.checkThread(true);
    if (this.looper == null) {
      // new Handler() binds to the calling thread's Looper, so the first call must run on a thread
      // that has one.
      this.looper = new Handler().getLooper();
    }

    // Ordinals follow ProviderMode's declaration order: 0 PASSIVE, 1 GPS, 2 GPS_AND_NETWORK.
    int ord = this.preferredProviders.ordinal();

    ProviderListener gps = this.gpsListener;
    ProviderListener network = this.networkListener;
    ProviderListener passive = this.passiveListener;

    // New providers are requested before the others are removed. requestUpdates skips a listener
    // that is already active, so a provider kept across a mode change keeps running without a
    // second request.
    if (ord != 0) {
      if (ord != 1) {
        if (ord != 2) {
          return;
        }
        gps.requestUpdates(this.looper);
        network.requestUpdates(this.looper);
        passive.removeUpdates();
        return;
      }

      gps.requestUpdates(this.looper);
      network.removeUpdates();
      passive.removeUpdates();
      return;
    }

    passive.requestUpdates(this.looper);
    gps.removeUpdates();
    network.removeUpdates();
  }

  /** Does nothing when started; otherwise requests the preferred providers and arms the timeout. */
  public final void start() {
    ThreadExecutors.LOCATION_SENSORS.checkThread(true);
    if (this.started) {
      return;
    }
    this.started = true;
    applyProviders();
    scheduleTimeout();
  }

  public final void stop() {
    ThreadExecutors.LOCATION_SENSORS.checkThread(true);
    boolean active = this.started;
    if (!active) {
      return;
    }

    // The timeout is cancelled first so it cannot fire after the providers are removed. A restart
    // already queued by ScheduledTask is not cancelled, but it finds started false and does
    // nothing.
    bx_2 scheduledTask = this.scheduledTask;
    scheduledTask.cancel(false);

    ProviderListener gpsListener = this.gpsListener;
    ProviderListener networkListener = this.networkListener;
    ProviderListener passiveListener = this.passiveListener;
    passiveListener.removeUpdates();
    gpsListener.removeUpdates();
    networkListener.removeUpdates();

    ThreadExecutors.LOCATION_SENSORS.checkThread(true);
    this.started = false;
  }

  @Override
  public final String toString() {
    AnchorCache helper = ObjectStrings.toStringHelper(this);
    boolean active = this.started;
    helper.addBoolean("isStarted", active);
    helper.addObject("preferredProviders", this.preferredProviders);
    helper.addObject("gps", this.gpsListener.toString());
    helper.addObject("network", this.networkListener.toString());
    helper.addObject("passive", this.passiveListener.toString());

    return helper.toString();
  }
}
