package app.notices;

/** Source of the guidance state that decides when incident prompts may be shown. */
public interface GuidanceStateSource {
    /** Whether the driver may be asked for feedback on the incident (an interactive prompt, NavigationEventHandler kind 0). */
    boolean canRequestFeedback(app.incident.Incident info);
}
