package cards;

import app.incident.Incident;

import screens.ScreenState;

/**
 * The model of an incident's card (app.routing.request.IncidentCard): the incident, whether it has been
 * cleared up (the card then shows only the cleared title) and whether the card may build its preroll prompt.
 * Its content is at hand, so it is loaded (mode 3).
 */
public final class IncidentCardState extends ScreenState {
    public final Incident incident;
    public final boolean cleared;
    public final boolean locatable;

    public IncidentCardState(Incident incident, boolean cleared, boolean locatable) {
        this.incident = incident;
        this.cleared = cleared;
        this.locatable = locatable;
        this.mode = 3;
    }
}
