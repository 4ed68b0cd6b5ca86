package navigation.route;

import com.google.android.libraries.navigation.internal.pk.n0_2;

/**
 * Resolves the point of a route at a distance along it. Incident prompts (IncidentPromptScheduler)
 * place an incident given as an offset along the route this way: the offset is meters from the
 * route's start, as the same incident section's value is read by RoadClosureFilter (a distance
 * compared with meters and turned into a travel time along the route).
 */
public final class PositionResolver {
    public final DurationCalculator route;
    public double offsetMeters;

    public PositionResolver(DurationCalculator route) {
        this.route = route;
    }

    /** Sets the distance along the route, in meters from its start. */
    public PositionResolver withOffset(double meters) {
        this.offsetMeters = meters;
        return this;
    }

    /** The route's point at the offset; null when the route has no points or the offset lies off it. */
    public n0_2 resolve() {
        return route.pointAt(offsetMeters);
    }
}
