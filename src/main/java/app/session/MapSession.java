package app.session;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import promptstate.IncidentPromptState;
import promptstate.NavigationSnapshot;

/**
 * The model of the incident report card (app.pelvator.incident.IncidentCardPresenter): the state the card
 * was opened in (its place and navigation state, which the card's IncidentReporter reports with), the
 * map's zoom at that moment and whether the report cooldown banner shows.
 */
public final class MapSession extends IncidentPromptState {
    public final int zoom;
    public final boolean cooldownEnabled;

    public MapSession(n0_2 position, NavigationSnapshot navigationState, int zoom, boolean cooldownEnabled) {
        super(position, navigationState);
        this.zoom = zoom;
        this.cooldownEnabled = cooldownEnabled;
    }

    public n0_2 position() {
        return location;
    }
}
