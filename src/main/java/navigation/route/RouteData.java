package navigation.route;

import app.proto13.LocationMessage2;

/**
 * A route's server data as the trip labels read it (app.callout.TripLabelProvider): its summary
 * message (statistics for the cycling label) and its details (the licence-plate restriction
 * number, a PlateRestriction). The tree does not give where they come from.
 */
public class RouteData {
    public final Details details = new Details();

    /** The route's summary: not given by the tree, so the message's default (no statistics). */
    public LocationMessage2 summary() {
        return LocationMessage2.defaultInstance;
    }

    /** The route's details: the number of its licence-plate restriction (0, unknown, while not given). */
    public static class Details {
        public int plateRestriction;
    }
}
