package app.reporting;

import app.future.ClockSource;
import app.settings.GmmSettings;

/**
 * What the navigation orchestrator (bravaza.BravaZa) reads when a guided session starts: the stored settings
 * (its experiment switch) and the two clocks its navigation-state listener may run on, the experiment's and
 * the default one. BravaZa is its only reader; the tree gives no maker of it.
 */
public final class SettingsHolder {
    public final GmmSettings gmmSettings;
    public final ClockSource experimentClock;
    public final ClockSource defaultClock;

    public SettingsHolder(GmmSettings gmmSettings, ClockSource experimentClock, ClockSource defaultClock) {
        this.gmmSettings = gmmSettings;
        this.experimentClock = experimentClock;
        this.defaultClock = defaultClock;
    }
}
