package promptconfig;

/**
 * The incident prompts' settings of the client parameters (the UGC pelvator group's, app.proto3.NavigationOptions2):
 * whether notices are shown, the least time between prompts, and the interactive prompts' throttle (a cooldown, and
 * at most so many a session and a day). Read by app.navigation.events.NavigationEventHandler kind 0 and
 * PromptConfigLoader.getThrottleConfig(); a group without it reads the default instance.
 */
public final class IncidentPromptConfig {
    public static final IncidentPromptConfig DEFAULT_INSTANCE = new IncidentPromptConfig();

    public boolean noticesEnabled;
    public int minIntervalSeconds;
    public boolean cooldownEnabled;
    public long cooldownMillis;
    public int maxPromptsPerSession;
    public int maxPromptsPerDay;
}
