package app.settings;

/** Keys that the navigation side reads and writes under these names. */
public final class SettingsKeys {
    /** The day-boundary timestamp ReportingListener saves: the key PlaybackHelper.computeDayBoundary reads. */
    public static final SettingKey TIMESTAMP = settings.SettingKeys.LAST_REQUEST_DAY;

    private SettingsKeys() {}
}
