package speedcontrol;

import app.settings.GmmSettings;
import app.speedometer.SpeedometerPrefsListener;

import preferences.SettingKey;

import settings.SettingsStore;

/**
 * The speedometer's settings: whether it is shown and whether it shows the speed limit, kept up to
 * date by its preference listener while the speedometer's view is attached. stateHolder is the
 * attached speedometer's state holder (app.speedometer.NavStateHolder), null while detached.
 */
public final class SpeedometerController {
    public final GmmSettings settings;
    /** Registered on the preferences while the speedometer's view is attached. */
    public final SpeedometerPrefsListener listener;
    public Object stateHolder;
    public boolean speedometerEnabled;
    public boolean hasSpeedLimit;

    public SpeedometerController(GmmSettings settings) {
        this.settings = settings;
        this.listener = new SpeedometerPrefsListener(this);
    }

    /** Reads the speed-limit setting again (on when unset). */
    public void refresh() {
        this.hasSpeedLimit = ((SettingsStore) this.settings).getBoolean(SettingKey.SPEED_LIMIT_KEY, true);
    }
}
