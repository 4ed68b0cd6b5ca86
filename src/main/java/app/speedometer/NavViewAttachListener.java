/*
 * Ties the speedometer to its view's window lifetime. On attach it adds the state's sink to the
 * NavigationSession, links the SpeedometerController to the state holder, reads the speedometer
 * setting and starts listening for preference changes. It then copies the controller's speed-limit
 * and speedometer flags into the state, redrawing only for a flag that changed. On detach it
 * undoes these steps in reverse order.
 */
package app.speedometer;

import android.view.View;

import app.check.Checks;

import speedcontrol.SpeedometerController;

import app.gps.SvgResourceLoader;

import app.settings.GmmSettings;
import settings.SettingKeys;
import settings.SettingsStore;

public final class NavViewAttachListener implements View.OnAttachStateChangeListener {
    public final SpeedometerState state;

    public NavViewAttachListener(SpeedometerState state) {
        this.state = state;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        state.session.addListener(state.sink);

        NavStateHolder holder = state.stateHolder;
        // Throws NullPointerException before any linking if the holder is missing.
        holder.getClass();
        SpeedometerController settings = state.controller;
        settings.stateHolder = holder;
        settings.refresh();

        GmmSettings store = settings.settings;
        // The setting defaults to true, so a store without it shows the speedometer.
        settings.speedometerEnabled = ((SettingsStore) store).getBoolean(SettingKeys.NAV_SETTING, true);
        ((SettingsStore) store).preferences.registerOnSharedPreferenceChangeListener(settings.listener);

        boolean hasOption = settings.hasSpeedLimit;
        SpeedometerState state = holder.state;
        if (state.hasSpeedLimit != hasOption) {
            state.hasSpeedLimit = hasOption;
            SvgResourceLoader loader = state.renderer;
            // Opens a renderer batch. checkState fails if a batch is already open, and release
            // closes it after updateActiveState and requestDestroy.
            Checks.checkState(!loader.started);
            loader.started = true;
            loader.destroyed = false;
            state.updateActiveState();
            loader.requestDestroy();
            loader.release();
        }

        boolean hasOption2 = settings.speedometerEnabled;
        if (state.isSpeedometerEnabled != hasOption2) {
            state.isSpeedometerEnabled = hasOption2;
            state.animationPendingA = true;
            state.renderer.requestDestroy();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        SpeedometerState state = this.state;
        SpeedometerController watcher = state.controller;
        GmmSettings store = watcher.settings;
        ((SettingsStore) store).preferences.unregisterOnSharedPreferenceChangeListener(watcher.listener);
        // Unlinked before the sink is removed, so later preference changes no longer reach this
        // state.
        watcher.stateHolder = null;
        state.session.removeListener(state.sink);
    }
}
