package app.settings;

/** Keys of the stored settings that guidance, prompts and incident reporting read and write. */
public final class SettingKeys {
    /** Voice file set that replaces the downloaded prompts; empty when none is chosen. */
    public static final SettingKey voiceOverride = new SettingKey("voice_override");
    /** Set when the media router check before playing through the selected route is skipped. */
    public static final SettingKey skipRouteCheck = new SettingKey("skip_route_check");
    /** Start of the day the navigation session counters were last reset, in epoch milliseconds. */
    public static final SettingKey RESET_TIMESTAMP = new SettingKey("reset_timestamp");
    /** Source the client parameters were last fetched from. */
    public static final SettingKey PARAM_SOURCE_KEY = new SettingKey("client_parameters_source");
    /** Times of the user's recent incident reports, for the report rate limit. */
    public static final SettingKey REPORT_TIMESTAMPS = new SettingKey("incident_report_timestamps");
    /** Plays only the preroll tone of traffic prompts in minimal voice mode. */
    public static final SettingKey PREROLL_ONLY_IN_MINIMAL_MODE = new SettingKey("preroll_only_in_minimal_mode");
    /** Number of times the safety prompt of incident reporting was shown. */
    public static final IntKey SAFETY_PROMPT_COUNT = new IntKey("incident_safety_prompt_count");
    /** Incident types the user has been shown on the report card. */
    public static final EnumSetKey SHOWN_INCIDENT_TYPES = new EnumSetKey("shown_incident_types");
    /** Incident types hidden from the report card. */
    public static final EnumSetKey HIDDEN_INCIDENT_TYPES = new EnumSetKey("hidden_incident_types");
    /** Turns on diagnostics in navigation session requests. */
    public static final SettingKey FLAG = new SettingKey("navigation_diagnostics");

    /** Navigates without a destination (free navigation) instead of along a route. */
    public static final SettingKey FREE_ROUTE = new SettingKey("free_route");

    private SettingKeys() {}
}
