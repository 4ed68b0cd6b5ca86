package app.settings;

/** Keys of the stored settings that guidance, prompts and incident reporting read and write. */
public final class SettingKeys {
    /** Source the client parameters were last fetched from. */
    public static final SettingKey PARAM_SOURCE_KEY = new SettingKey("client_parameters_source");
    /** Times of the user's recent incident reports, for the report rate limit. */
    public static final SettingKey REPORT_TIMESTAMPS = new SettingKey("incident_report_timestamps");
    /** Plays only the preroll tone of traffic prompts in minimal voice mode. */
    public static final SettingKey PREROLL_ONLY_IN_MINIMAL_MODE = new SettingKey("preroll_only_in_minimal_mode");
    /** Turns on diagnostics in navigation session requests. */
    public static final SettingKey FLAG = new SettingKey("navigation_diagnostics");
    /** Whether route requests are sent in the free-route test mode (RouteSessionFactory reads it once); the tree does not name the setting, so it is named after its reader. */
    public static final SettingKey FREE_ROUTE = new SettingKey("free_route");

    /** Whether the incident prompts are throttled (unset: on). */
    public static final SettingKey INCIDENT_PROMPT_THROTTLING_ENABLED = new SettingKey("incident_prompt_throttling_enabled");
    /** Times of the incident prompts shown, newest first, at most a day's cap. */
    public static final SettingKey INCIDENT_PROMPT_TIMESTAMPS = new SettingKey("incident_prompt_timestamps");

    private SettingKeys() {}
}
