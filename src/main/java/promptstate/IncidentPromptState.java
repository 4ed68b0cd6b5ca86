package promptstate;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * The state an incident report is made in, as app.pelvator.incident.IncidentReporter reads it from its
 * card: the place of the report and the navigation state at that moment.
 */
public class IncidentPromptState {
    public final n0_2 location;
    public final NavigationSnapshot navigationState;

    public IncidentPromptState(n0_2 location, NavigationSnapshot navigationState) {
        this.location = location;
        this.navigationState = navigationState;
    }

    public final n0_2 location() {
        return location;
    }
}
