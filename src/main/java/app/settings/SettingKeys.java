package app.settings;

/** Keys of the stored settings that guidance, prompts and incident reporting read and write. */
public final class SettingKeys {
    /** Source the client parameters were last fetched from. */
    /** How often the incident report card showed its safety hint (IncidentCardPresenter: up to 3). */
    public static final IntKey SAFETY_PROMPT_COUNT = new IntKey("report_incident_safety_prompt_count");
    /** The incident types the report card has offered (banner types) and those it recorded as hidden. */
    public static final EnumSetKey SHOWN_INCIDENT_TYPES = new EnumSetKey("shown_incident_types");
    public static final EnumSetKey HIDDEN_INCIDENT_TYPES = new EnumSetKey("hidden_incident_types");
    public static final SettingKey PARAM_SOURCE_KEY = new SettingKey("client_parameters_source");
    /** Times of the user's recent incident reports, for the report rate limit. */
    public static final SettingKey REPORT_TIMESTAMPS = new SettingKey("incident_report_timestamps");
    /** Plays only the preroll tone of traffic prompts in minimal voice mode. */
    public static final SettingKey PREROLL_ONLY_IN_MINIMAL_MODE = new SettingKey("preroll_only_in_minimal_mode");
    /** Turns on diagnostics in navigation session requests. */
    public static final SettingKey FLAG = new SettingKey("navigation_diagnostics");
    /** Whether route requests are sent in the free-route test mode (RouteSessionFactory reads it once); the tree does not name the setting, so it is named after its reader. */
    public static final SettingKey FREE_ROUTE = new SettingKey("free_route");
    /** A voice the user picked for the prompts (AlertTask reads it: with one set, no cached prompt is used); the tree does not name the setting, so it is named after its reader. */
    public static final SettingKey voiceOverride = new SettingKey("voice_override");
    /** Whether the alerts skip the media-route check (RouteController; on when unset); named after its reader. */
    public static final SettingKey skipRouteCheck = new SettingKey("skip_route_check");

    /** Whether the incident prompts are throttled (unset: on). */
    public static final SettingKey INCIDENT_PROMPT_THROTTLING_ENABLED = new SettingKey("incident_prompt_throttling_enabled");
    /** Times of the incident prompts shown, newest first, at most a day's cap. */
    public static final SettingKey INCIDENT_PROMPT_TIMESTAMPS = new SettingKey("incident_prompt_timestamps");

    private SettingKeys() {}
}
