package prompts;

import app.incident.Incident;

import java.time.Duration;
import java.time.Instant;

/**
 * One incident prompt that the incident prompts' handler (app.navigation.events.NavigationEventHandler kind 0) hands
 * to the navigation prompt dispatcher (app.guidance2.EventDispatcher.present): the incident, whether it asks the
 * driver for feedback (interactive) and carries its notice, when it expires (the drive reaching the incident), how
 * long it shows, and the notice's sound once loaded.
 */
public final class IncidentPromptRequest {
    public final Incident info;
    public final boolean interactive;
    public final boolean showNotice;
    public final Instant expiry;
    public Duration displayDuration;
    public volatile Prompt asset;
    /** The incident's message on the route (its annotation, which the road-closure filter reads). */
    public app.proto13.MapConfigMessage message;

    public IncidentPromptRequest(Incident info, boolean interactive, boolean showNotice, Instant expiry) {
        this.info = info;
        this.interactive = interactive;
        this.showNotice = showNotice;
        this.expiry = expiry;
    }
}
