package app.alert;

import app.future.ClockSource;
import app.settings.GmmSettings;
import app.settings.SettingsStore;
import guidance.AudioMode;
import settings.SettingKeys;

/**
 * The source of the guidance audio mode: alerts, traffic prompts and the alert queue ask it
 * whether guidance is muted, minimal (alerts only) or fully spoken. The mode is read from the
 * settings on every call, so a change the user makes applies to the next prompt.
 */
public final class SensorHub {
    public final GmmSettings settings;
    /** The executor the mode's users run on. */
    public final ClockSource executor;
    /** Told of each mode stored by {@link #setMode}; added and read under this hub's lock. */
    public final java.util.List<SensorListener> listeners = new java.util.ArrayList<>();

    public SensorHub(GmmSettings settings, ClockSource executor) {
        this.settings = settings;
        this.executor = executor;
    }

    /**
     * MUTED while the mute setting is on, whatever mode is stored; otherwise the stored mode, and
     * UNMUTED when none (or an unknown code) is stored.
     */
    public AudioMode getMode() {
        SettingsStore store = (SettingsStore) settings;
        if (store.getBoolean(SettingKeys.AUDIO_MUTED, false)) {
            return AudioMode.MUTED;
        }
        AudioMode mode = AudioMode.forCode(
                store.preferences.getInt(SettingKeys.AUDIO_MODE.name, AudioMode.UNMUTED.code));
        return mode != null ? mode : AudioMode.UNMUTED;
    }

    /** Stores mode as the user's choice and clears the mute setting. */
    public void setMode(AudioMode mode) {
        SettingsStore store = (SettingsStore) settings;
        store.preferences.edit()
                .putInt(SettingKeys.AUDIO_MODE.name, mode.code)
                .putBoolean(SettingKeys.AUDIO_MUTED.name, false)
                .apply();
        java.util.List<SensorListener> told;
        synchronized (this) {
            told = new java.util.ArrayList<>(listeners);
        }
        for (SensorListener listener : told) {
            listener.onModeChanged(mode);
        }
    }
}
