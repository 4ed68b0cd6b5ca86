package app.labels;

import app.incident.Incident;

/** A label event: its kind and the incident it labels (app.callout.StyledLengthLabelPresenter posts kind 0). */
public final class LabelEvent {
    public final int kind;
    public final Incident incident;

    public LabelEvent(int kind, Incident incident) {
        this.kind = kind;
        this.incident = incident;
    }
}
