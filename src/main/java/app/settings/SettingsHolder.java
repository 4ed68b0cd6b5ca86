package app.settings;

import navroute.NavSettingsProto;

/**
 * Holds the current navigation settings (null = the defaults); current is the holder in force,
 * replaced as a whole when the settings change.
 */
public final class SettingsHolder implements SettingsSource {
    public static volatile SettingsHolder current = new SettingsHolder(null);

    public final NavSettingsProto settings;

    public SettingsHolder(NavSettingsProto settings) {
        this.settings = settings;
    }
}
