package navigation.route;

import app.proto13.Region;

/**
 * A route as the navigation map reads it (DurationCalculator.data): its region (a change redraws the decorations),
 * its destination entity, its key and its details' message (bit 8 of presenceBits: the route is recorded in the
 * wayfinding cache under its category).
 */
public final class RouteEntry {
    public final DurationCalculator route;
    public final Region region;
    public final Details details = new Details();

    public RouteEntry(DurationCalculator route) {
        this.route = route;
        this.region = route.stops;
    }

    public final NavEntityBase getEntity() {
        return route.destination;
    }

    public final String getKey() {
        return route.routeId;
    }

    /** The route's details: their message. */
    public static final class Details {
        public final Message message = new Message();
    }

    /** The details' message: which parts it holds, and the route's category. */
    public static final class Message {
        public int presenceBits;
        public int category;
    }
}
