/*
 * Keeps a copy-on-write set of RouteInfoUpdater listeners and forwards incoming events to them.
 * Route, status and refresh events push a duration to each updater. Enable and disable events set
 * each updater's NavSettings flag and notify its observers. refresh runs a MultiDelegate task on
 * the executor service, with an ActionConsumer failure listener that runs on the plain executor.
 * setEnabled writes the shared preference only when speed warnings are available, the feature is
 * on and the value actually changes.
 */
package app.camera4;

import app.async.ListenerFuture;
import app.async.TaskRunner;
import app.cache.FloatCache;
import app.delegate.MultiDelegate;
import app.dispatch2.ActionDispatcher;
import app.dispatch9.MultiDispatcher;
import app.environment2.ErrorLogger;
import app.events.FloatListener;
import app.events.LocationListener;
import app.events.RefreshListener;
import app.events.RouteListener;
import app.events.VisibilityListener;
import app.future.ClockSource;
import app.guidance2.ActionConsumer;
import app.incidents.NavigationFlags;
import app.ui.navhud.NavSettings;
import logging.NativeLoader;
import app.lockstate.LockableState;
import observation.ChangeNotifier;
import app.prefs.PreferenceStore;
import app.status.StatusSnapshot;
import navigation.route.DurationCalculator;
import app.traffic.convert.RouteConverters;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Fans out route, state and visibility events to the registered route info updaters. */
public final class CameraEventDispatcher
  implements RouteListener, FloatListener, RefreshListener, LocationListener, VisibilityListener, EventListener {

  public final SdkEventBuilder controller;
  public final Executor executor;
  public final PreferenceStore preferenceStore;
  public final MultiDispatcher taskRunner;
  /**
   * Iteration sees a snapshot, so listeners added or removed during a dispatch only affect later
   * events.
   */
  public final CopyOnWriteArraySet<RouteInfoUpdater> listeners;
  public final ActionDispatcher updateTask;
  public final NavigationFlags availabilityChecker;
  public final ListenerFuture locationHolder;
  public final TaskRunner stateHolder;
  public final ExecutorService executorService;

  public CameraEventDispatcher(
      SdkEventBuilder controller,
      Executor executor,
      ClockSource clockSource,
      PreferenceStore preferenceStore,
      NavigationFlags availabilityChecker,
      ListenerFuture locationHolder) {
    this.taskRunner = new MultiDispatcher(19);
    this.listeners = new CopyOnWriteArraySet<>();
    this.stateHolder = new TaskRunner();
    this.updateTask = new ActionDispatcher(17, this);
    this.controller = controller;
    this.executor = executor;
    // The clock source doubles as the executor service that refresh submits its task to.
    this.executorService = clockSource;
    this.preferenceStore = preferenceStore;
    this.availabilityChecker = availabilityChecker;
    this.locationHolder = locationHolder;
  }

  @Override
  public void onEvent(DurationCalculator durationCalculator) {
    for (RouteInfoUpdater listener : listeners) {
      listener.updateRouteInfo(durationCalculator);
    }
  }

  @Override
  public void onStateChanged(FloatCache state) {
    for (RouteInfoUpdater listener : listeners) {
      boolean enabled;
      // The flag is read per listener inside a try, so any failure is logged before being
      // rethrown; with no listeners it is never read.
      try {
        enabled = state.enabled;
      } catch (Throwable e) {
        ErrorLogger.reportExceptionLog(e);
        throw e;
      }
      // Only a true state touches the updaters; a false one leaves their settings unchanged.
      if (enabled) {
        NavSettings indicatorState = (NavSettings) listener.targetState;
        indicatorState.enabled = Boolean.TRUE;
        // Observers are notified only when the settings object has a controller attached.
        if (indicatorState.controller != null) {
          ChangeNotifier.notifyChanged(indicatorState);
        }
      }
    }
  }

  @Override
  public void dispatchStatusUpdate() {
    for (RouteInfoUpdater listener : listeners) {
      SdkEventBuilder source = listener.notifier;
      StatusSnapshot snapshot;
      // Lock order is the source's lock, then its state object. The snapshot is read under both
      // locks, and the updater is called only after both are released.
      synchronized (source.lock()) {
        LockableState lockableState = source.state;
        synchronized (lockableState) {
          snapshot = lockableState.snapshot;
        }
      }
      listener.updateRouteInfo(snapshot.duration);
    }
  }

  @Override
  public void onDisabled() {
    // The preference is cleared before the per-updater flags are set to FALSE.
    setEnabled(false);
    for (RouteInfoUpdater listener : listeners) {
      NavSettings indicatorState = (NavSettings) listener.targetState;
      indicatorState.enabled = Boolean.FALSE;
      if (indicatorState.controller != null) {
        ChangeNotifier.notifyChanged(indicatorState);
      }
    }
  }

  @Override
  public void refresh() {
    MultiDelegate callable =
        new MultiDelegate(25, this);
    // The failure listener is attached to the future returned by executeOn and runs on the plain
    // executor, not on the executor service.
    RouteConverters.addFailureListener(
        this.taskRunner.executeOn(
            callable,
            this.executorService),
        new ActionConsumer(9,
            this),
        executor);
  }

  @Override
  public void dispatchRefresh() {
    for (RouteInfoUpdater listener : listeners) {
      SdkEventBuilder source = listener.notifier;
      StatusSnapshot snapshot;
      // Same lock order and snapshot read as dispatchStatusUpdate.
      synchronized (source.lock()) {
        LockableState lockableState = source.state;
        synchronized (lockableState) {
          snapshot = lockableState.snapshot;
        }
      }
      listener.updateRouteInfo(snapshot.duration);
    }
  }

  /**
   * Publishes only on a real change: with TRUE stored, setEnabled(true) does nothing while
   * setEnabled(false) publishes FALSE. A null stored value never equals the new one, so it is
   * published once the availability and feature gates pass.
   */
  public final void setEnabled(boolean isEnabled) {
    if (isAvailable()) {
      PreferenceStore preferenceStore = this.preferenceStore;
      if (preferenceStore.feature.isEnabled()) {
        Boolean newValue = Boolean.valueOf(isEnabled);
        TaskRunner state = preferenceStore.state;
        if (!newValue.equals(state.get())) {
          state.publish(newValue);
        }
      }
    }
  }

  public final boolean isAvailable() {
    // Availability is the navigation flags' speed-warning setting.
    return availabilityChecker.isSpeedWarningEnabled();
  }

  static {
    // Runs once when the class is initialized, registering a name with NativeLoader.
    NativeLoader.register("com.google.android.libraries.navigation.internal.aav.kk");
  }
}
