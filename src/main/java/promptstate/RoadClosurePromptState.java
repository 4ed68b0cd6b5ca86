package promptstate;

import navigation.route.DurationCalculator;

/**
 * What a road-closure prompt (app.pelvator.incident.RoadClosurePrompt) offers: the alternate route
 * around the closure (null: none known) and the guidance whose current route it would replace.
 */
public final class RoadClosurePromptState {
    public final DurationCalculator alternateRoute;
    public final Navigation navigation;

    public RoadClosurePromptState(DurationCalculator alternateRoute, Navigation navigation) {
        this.alternateRoute = alternateRoute;
        this.navigation = navigation;
    }

    /** The guidance under way: its current route (null: none), and its switch to another of its routes (the reroute card's: the alternate). */
    public interface Navigation {
        DurationCalculator currentRoute();

        void reroute(DurationCalculator route);
    }
}
