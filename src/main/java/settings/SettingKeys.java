package settings;

/** Keys of the stored settings that navigation, prompts, reporting and playback read and write. */
public final class SettingKeys {
    /** Location source chosen in the developer settings. */
    public static final SettingKey LOCATION_KEY = new SettingKey("location_source");
    /** Shows the speedometer during navigation. */
    public static final SettingKey NAV_SETTING = new SettingKey("speedometer_enabled");
    /** Guidance audio muted. */
    public static final SettingKey AUDIO_MUTED = new SettingKey("guidance_audio_muted");
    /** Ordinal of the guidance audio mode. */
    public static final SettingKey AUDIO_MODE = new SettingKey("guidance_audio_mode");

    /** Speed-up factor of the simulated drive, as text; "0" turns it off. */
    public static final SettingKey SIMULATED_DRIVE_SPEEDUP = new SettingKey("simulated_drive_speedup");

    /** Id of the route being driven, as a long; 0 (unset) means no route (NavigationReporter.attachMetadata). */
    public static final Descriptors ROUTE_ID = new Descriptors("current_route_id");

    /** When the last request's day boundary was recorded, in epoch milliseconds; 0 (unset) means none yet (PlaybackHelper.computeDayBoundary). */
    public static final LongSetting LAST_REQUEST_DAY = new LongSetting("last_request_day");

    /** Read once by the directions MapViewController; its fetches carry it as TripSource.enabled (false when unset). */
    public static final SettingKey featureEnabled = new SettingKey("feature_enabled");

    /** Whether the reroute and traffic tones play (TrafficAlertNotifier; on when unset); the tree does not name the settings, so they are named after their reader. */
    public static final SettingKey trafficAlertKey = new SettingKey("traffic_alerts");
    /** Whether a reroute on foot is also spoken (TrafficAlertNotifier; off when unset). */
    public static final SettingKey eyesFreeRerouteKey = new SettingKey("eyes_free_reroute");
    /** The client's id, as a long; 0 (unset) means none (IncidentReporter's destination feedback attaches no identity). */
    public static final SettingKey CLIENT_ID = new SettingKey("client_id");

    private SettingKeys() {}
}
