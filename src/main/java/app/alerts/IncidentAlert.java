package app.alerts;

import app.incident.Incident;

/**
 * A mid-trip alert about a traffic incident on the route; the alert manager expires the
 * incident's prompt state when the alert cannot be shown in its guidance window.
 */
public abstract class IncidentAlert implements Alert {
    public final Incident incident;
    /** Whether its prompt asks the driver to vote on the incident (an interactive incident prompt). */
    public boolean interactive;
    /** The incident's message on the route, when the alert comes from the route's incidents. */
    public app.proto13.MapConfigMessage message;

    protected IncidentAlert(Incident incident) {
        this.incident = incident;
    }
}
