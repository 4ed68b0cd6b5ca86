/*
 * Records one value from 0 to 8 on the navigation-mode gauge each time a session starts. The value
 * is derived from the primary, secondary and tertiary signal levels of the current location state.
 * Stopping a session records nothing.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.client.ClientConfig;

import app.clearcut.IntGauge;

import app.metrics2.MetricKeys;

import app.location.LocationState;

import app.signal.SignalLevels;

import app.clearcut.ClearcutController;

import nav.actions.NavigationHelper;

import app.navlisteners.NavListener;

public final class ModeGaugeListener implements NavListener {
    private final ClientConfig clientConfig;
    private final IntGauge gauge;

    public ModeGaugeListener(ClientConfig client_config, ClearcutController clearcut_controller) {
        this.clientConfig = client_config;
        this.gauge = (IntGauge) clearcut_controller.get(MetricKeys.NAVIGATION_MODE_GAUGE);
    }

    @Override
    public final void onStop(boolean active) {
    }

    @Override
    public final void onStart(NavigationHelper navState) {
        SignalLevels signalLevels = ((LocationState) this.clientConfig.get()).signals;
        int i = signalLevels.secondary;
        int level = 8;
        // A level equal to 1 in any of the three fields takes precedence and records 8, whatever
        // the other two are.
        if (i != 1 && signalLevels.tertiary != 1 && signalLevels.primary != 1) {
            int secondary = signalLevels.secondary;
            int tertiary = signalLevels.tertiary;
            int primary = signalLevels.primary;
            // Each combination of levels equal to 2 maps to its own gauge value.
            if (secondary != 2) {
                level = primary != 2 ? tertiary != 2 ? 1 : 2 : tertiary != 2 ? 3 : 5;
            } else if (primary != 2) {
                level = tertiary != 2 ? 4 : 6;
            } else if (tertiary != 2) {
                level = 7;
            }
            // The level runs from 1 to 8, so 0 to 7 is recorded. For example, primary 2, secondary
            // 0 and tertiary 2 give level 5 and record 4, while all three at 2 keep level 8 and
            // record 7.
            this.gauge.record(level - 1);
            return;
        }
        this.gauge.record(8);
    }
}
