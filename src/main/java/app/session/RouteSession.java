package app.session;

import java.util.HashMap;
import java.util.Map;

import app.route.settings.RouteSettings;
import navigation.route.DurationCalculator;

/**
 * The guided route session as the turn header reads it: the active route (null when none) and its
 * model, whose position index keeps the user's latest position on each route by route id.
 */
public final class RouteSession {
    public final DurationCalculator activeRoute;
    private final Model model = new Model();

    public RouteSession(DurationCalculator activeRoute) {
        this.activeRoute = activeRoute;
    }

    public Model getModel() {
        return model;
    }

    /** The session's model. */
    public static final class Model {
        public final PositionIndex positionIndex = new PositionIndex();
    }

    /** Positions on the session's routes. */
    public static final class PositionIndex {
        public final Positions positions = new Positions();
    }

    /** The latest position on each route, keyed by route id. */
    public static final class Positions {
        private final Map<Long, RouteSettings> byRoute = new HashMap<>();

        /** The latest position on the route, or null when none was recorded. */
        public synchronized RouteSettings findPosition(long routeId) {
            return byRoute.get(routeId);
        }

        public synchronized void setPosition(long routeId, RouteSettings position) {
            byRoute.put(routeId, position);
        }
    }
}
