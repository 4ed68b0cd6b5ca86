/*
 * Carries SharedPreferences changes for three speedometer settings from SpeedometerController into
 * the SpeedometerState behind the controller's stateHolder. The speed-limit and speed-unit keys
 * share one path: refresh the controller, and only when hasSpeedLimit flips, copy it into the
 * state and run updateActiveState while the state's renderer is marked started. The enabled key
 * reads the stored flag, defaulting to true, and on a change sets the state flag, marks
 * animationPendingA and calls requestDestroy on the renderer. Other keys do nothing.
 */
package app.speedometer;

import android.content.SharedPreferences;

import app.gps.SvgResourceLoader;

import speedcontrol.SpeedometerController;

import common.Checks;
import preferences.BooleanSettingKey;
import preferences.SettingKey;
import settings.SettingsStore;

public final class SpeedometerPrefsListener
    implements SharedPreferences.OnSharedPreferenceChangeListener {
  public final SpeedometerController speedometerRef;

  public SpeedometerPrefsListener(SpeedometerController controller) {
    this.speedometerRef = controller;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    SpeedometerController controller = speedometerRef;

    SettingKey speedLimitKey = SettingKey.SPEED_LIMIT_KEY;
    // Each key is refreshed before its name is compared; key must be non-null since equals is
    // called on it.
    speedLimitKey.refresh();
    if (key.equals(speedLimitKey.name)) {
      boolean oldSpeedLimit = controller.hasSpeedLimit;
      controller.refresh();
      boolean newSpeedLimit = controller.hasSpeedLimit;
      if (newSpeedLimit != oldSpeedLimit) {
        // The cast requires stateHolder to be a NavStateHolder or null; null skips the state
        // update and leaves only the controller refreshed.
        NavStateHolder holder = (NavStateHolder) controller.stateHolder;
        if (holder != null) {
          SpeedometerState state = holder.state;
          if (state.hasSpeedLimit != newSpeedLimit) {
            state.hasSpeedLimit = newSpeedLimit;
            SvgResourceLoader loader = state.renderer;
            // Requires the renderer not to be marked started yet; it is marked started before
            // updateActiveState runs, and requestDestroy then release follow, in that order.
            Checks.checkState(!loader.started);
            loader.started = true;
            loader.destroyed = false;
            state.updateActiveState();
            loader.requestDestroy();
            loader.release();
          }
        }
      }
      return;
    }

    SettingKey speedUnitKey = SettingKey.SPEED_UNIT_KEY;
    speedUnitKey.refresh();
    // Same steps as the speed-limit branch: a unit change has an effect here only through whether
    // controller.refresh flips hasSpeedLimit.
    if (key.equals(speedUnitKey.name)) {
      boolean oldSpeedLimit = controller.hasSpeedLimit;
      controller.refresh();
      boolean newSpeedLimit = controller.hasSpeedLimit;
      if (newSpeedLimit != oldSpeedLimit) {
        NavStateHolder holder = (NavStateHolder) controller.stateHolder;
        if (holder != null) {
          SpeedometerState state = holder.state;
          if (state.hasSpeedLimit != newSpeedLimit) {
            state.hasSpeedLimit = newSpeedLimit;
            SvgResourceLoader loader = state.renderer;
            Checks.checkState(!loader.started);
            loader.started = true;
            loader.destroyed = false;
            state.updateActiveState();
            loader.requestDestroy();
            loader.release();
          }
        }
      }
      return;
    }

    BooleanSettingKey enabledKey = SettingKey.SPEEDOMETER_ENABLED_KEY;
    enabledKey.refresh();
    if (key.equals(enabledKey.name)) {
      boolean oldEnabled = controller.speedometerEnabled;
      // A missing setting counts as enabled, and the controller keeps the new value even when no
      // state holder exists.
      boolean newEnabled = ((SettingsStore) controller.settings).getBoolean(enabledKey, true);
      controller.speedometerEnabled = newEnabled;
      if (newEnabled == oldEnabled) return;

      NavStateHolder holder = (NavStateHolder) controller.stateHolder;
      if (holder != null) {
        SpeedometerState state = holder.state;
        if (state.isSpeedometerEnabled != newEnabled) {
          state.isSpeedometerEnabled = newEnabled;
          state.animationPendingA = true;
          state.renderer.requestDestroy();
        }
      }
    }
  }
}
