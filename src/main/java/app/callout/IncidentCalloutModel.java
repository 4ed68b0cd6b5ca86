package app.callout;

/**
 * The model of an incident callout's prompt (app.incident.callout.IncidentCalloutPromptLayout): a card presenter of the
 * clicked callout's incident (app.routing.request.IncidentCard), whose title, details, icon, action and logging
 * parameters the prompt's functions read, and whose navigating state its values read as the session's.
 */
public interface IncidentCalloutModel extends navigation.ActiveSession {
}
