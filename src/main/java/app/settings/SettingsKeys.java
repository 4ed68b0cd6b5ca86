package app.settings;

/** Keys that the navigation side reads and writes under these names. */
public final class SettingsKeys {
    /** The day-boundary timestamp ReportingListener saves: the key PlaybackHelper.computeDayBoundary reads. */
    public static final SettingKey TIMESTAMP = settings.SettingKeys.LAST_REQUEST_DAY;

    /** The navigation tab DirectionsFetcher checks: "0" (or unset) is the default tab. */
    public static final StringKey NAVIGATION_KEY = new StringKey("navigation_key");
    /** The stored mid-trip experiment flags (app.experiments.ExperimentFlags). */
    public static final ProtoKey MID_TRIP_KEY = new ProtoKey("mid_trip_key");

    private SettingsKeys() {}
}
