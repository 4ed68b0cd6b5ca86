package incidents;

import app.incident.Incident;

/** A location update that carries an incident (the target TripEventHandler reads from it). */
public final class IncidentHolder {
    public final Incident incident;

    public IncidentHolder(Incident incident) {
        this.incident = incident;
    }
}
