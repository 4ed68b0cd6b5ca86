/*
 * Mutable speedometer state shared by SpeedometerViewModel, SpeedometerPrefsListener and the
 * helpers built here, each of which holds a reference to this instance. Limit, unit and display
 * mode feed updateSpeedUnit, which rebuilds the speed limit provider; the limit and hasSpeedLimit
 * feed updateActiveState, which flips isActive, marks animationPendingB and drives both
 * SvgResourceLoaders. SPEEDOMETER_ACTIVE_KEY is read once at construction and written true on the
 * first activation.
 */
package app.speedometer;

import app.gps.SvgResourceLoader;

import app.proto13.DistanceUnit;

import speedcontrol.SpeedometerController;

import common.Checks;
import app.settings.AppSettings;
import preferences.BooleanSettingKey;
import preferences.SettingKey;
import settings.SettingsStore;
import speedlimit.SpeedLimitParams;
import speedlimitview.SpeedLimitProvider;
import nav.actions.NavigationHelper;
import app.imaging.RateValue;
import app.transit.model.TransitItem;
import app.transit.model.TransitStyle;
import app.transit.model.TransitViewCallbacks;

public final class SpeedometerState {
  public final AppSettings settings;
  public final NavigationSession session;
  public final SpeedometerController controller;
  public final NavigationHelper helper;

  public boolean isNavigating;
  public boolean isOnRoute;
  public DistanceUnit speedUnit = DistanceUnit.KILOMETERS;
  /**
   * -1 means no limit: updateSpeedUnit passes null for any negative value, and updateActiveState
   * then computes inactive.
   */
  public int speedLimit = -1;
  /**
   * Only mode 3 is tested: it sets the provider flag in updateSpeedUnit and makes
   * SpeedometerViewModel.isEnabled true.
   */
  public int displayMode = 1;
  public int currentSpeed = -1;
  public boolean isSpeedometerEnabled;
  public RateValue vehicleType;
  public SpeedLimitProvider speedLimitProvider;
  public boolean hasSpeedLimit;
  public boolean isActive;
  public boolean hasRegisteredListener;

  public TransitStyle animation;

  /**
   * SpeedometerViewModel.getStyle reads these three flags in A, B, C order and clears only the one
   * it uses.
   */
  public boolean animationPendingA = false;
  public boolean animationPendingB = false;
  public boolean animationPendingC = false;

  public final NavViewAttachListener attachListener;
  public final NavigationSinkImpl sink;
  public final NavStateHolder stateHolder;
  public final TransitViewCallbacks viewCallbacks;
  public final TransitItem viewModel;
  public final SvgResourceLoader renderer;
  public final SvgResourceLoader viewLoader;

  public SpeedometerState(
      AppSettings settings, NavigationSession session,
      SpeedometerController controller, NavigationHelper helper) {
    this.settings = settings;
    this.session = session;
    this.controller = controller;
    this.helper = helper;

    this.isNavigating = false;
    this.isOnRoute = false;
    this.speedLimitProvider = new SpeedLimitProvider(SpeedLimitParams.DEFAULT);
    // Each helper receives this before renderer, viewLoader and hasRegisteredListener are
    // assigned, so a helper constructor reading those fields would see null or false.
    this.attachListener = new NavViewAttachListener(this);
    this.sink = new NavigationSinkImpl(this);
    this.stateHolder = new NavStateHolder(this);
    this.viewCallbacks = new NavSettingsBinder(this);
    this.viewModel = new SpeedometerViewModel(this);
    this.renderer = new SvgResourceLoader(viewModel);

    this.viewLoader = new SvgResourceLoader(viewCallbacks);

    this.hasRegisteredListener =
        ((SettingsStore) settings).getBoolean(SettingKey.SPEEDOMETER_ACTIVE_KEY, false);
  }

  // Rebuilds the speed limit provider from the current limit, unit and display mode.
  public final void updateSpeedUnit() {
    int speedLimit = this.speedLimit;
    // Example: speedLimit 50, KILOMETERS and displayMode 3 give params (50, KILOMETERS, true);
    // speedLimit -1 with displayMode 1 gives (null, KILOMETERS, false).
    this.speedLimitProvider = new SpeedLimitProvider(new SpeedLimitParams(
        speedLimit >= 0 ? Integer.valueOf(speedLimit) : null, speedUnit, displayMode == 3));
  }

  // Recomputes the active state from the speed limit and notifies the loaders when it changes.
  public final void updateActiveState() {
    // Example: speedLimit 80 with hasSpeedLimit false is inactive; an unchanged result returns
    // before any flag or loader is touched.
    boolean newActiveState = speedLimit >= 0 && hasSpeedLimit;
    if (newActiveState == isActive) return;

    this.isActive = newActiveState;
    animationPendingB = true;

    SvgResourceLoader itemLoader = this.viewLoader;
    // Requires viewLoader not to be marked started; the settings write and requestDestroy both
    // happen before release.
    Checks.checkState(!itemLoader.started);
    itemLoader.started = true;
    itemLoader.destroyed = false;

    // Once set, the flag is never cleared in this class, so unless other code clears it this
    // method writes SPEEDOMETER_ACTIVE_KEY at most once per instance, and not at all if the key
    // was already true at construction.
    if (isActive && !hasRegisteredListener) {
      BooleanSettingKey key = SettingKey.SPEEDOMETER_ACTIVE_KEY;
      hasRegisteredListener = true;
      ((SettingsStore) settings).setBoolean(key, true);
    }

    itemLoader.requestDestroy();
    itemLoader.release();

    // The renderer gets requestDestroy on every change of isActive, after viewLoader has been
    // released.
    this.renderer.requestDestroy();
  }
}
