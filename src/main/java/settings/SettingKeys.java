package settings;

/** Keys of the stored settings that navigation, prompts, reporting and playback read and write. */
public final class SettingKeys {
    /** Id of this client in incident reports. */
    public static final SettingKey CLIENT_ID = new SettingKey("incident_report_client_id");
    /** Limits how often incident prompts are shown. */
    public static final SettingKey INCIDENT_PROMPT_THROTTLING_ENABLED = new SettingKey("incident_prompt_throttling_enabled");
    /** Times of the recent incident prompts, as decimal epoch milliseconds. */
    public static final SettingListKey INCIDENT_PROMPT_TIMESTAMPS = new SettingListKey("incident_prompt_timestamps");
    /** Start of the day the voice requests were last counted, in epoch milliseconds. */
    public static final LongSetting LAST_REQUEST_DAY = new LongSetting("voice_last_request_day");
    /** Location source chosen in the developer settings. */
    public static final SettingKey LOCATION_KEY = new SettingKey("location_source");
    /** Shows the speedometer during navigation. */
    public static final SettingKey NAV_SETTING = new SettingKey("speedometer_enabled");
    /** Logs navigation tracking events. */
    public static final SettingKey TRACK_EVENTS = new SettingKey("track_navigation_events");
    /** Announces traffic alerts. */
    public static final SettingKey trafficAlertKey = new SettingKey("traffic_alerts_enabled");
    /** Reroutes around traffic without asking while driving. */
    public static final SettingKey eyesFreeRerouteKey = new SettingKey("eyes_free_reroute");
    /** Turns on the map's debug rendering feature. */
    public static final SettingKey featureEnabled = new SettingKey("map_debug_feature_enabled");
    /** Guidance audio muted. */
    public static final SettingKey AUDIO_MUTED = new SettingKey("guidance_audio_muted");
    /** Ordinal of the guidance audio mode. */
    public static final SettingKey AUDIO_MODE = new SettingKey("guidance_audio_mode");

    /** Speed-up factor of the simulated drive, as text; "0" turns it off. */
    public static final SettingKey SIMULATED_DRIVE_SPEEDUP = new SettingKey("simulated_drive_speedup");

    private SettingKeys() {}
}
