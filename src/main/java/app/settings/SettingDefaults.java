package app.settings;

/** Default values of settings that are not stored. */
public final class SettingDefaults {
    /** Time-out of the incident card's prompts, in milliseconds. */
    public static final int TIMEOUT = 5000;

    private SettingDefaults() {}
}
