package app.routing;

import guidancestate.RouteStatus;

import navigation.route.DurationCalculator;

/**
 * The route being driven, as the incident prompts' helper reads it
 * (app.navigation.events.TrafficPromptHelper.getScheduledTime: NavigationState.session.route, then
 * progressTracker.latest()'s position and calculator). Only those members are here. Nothing in the
 * build makes one or sets NavigationState.session (it stays null until a guidance session sets it);
 * its reader is reached only through the navigation service's environment path.
 */
public final class ActiveRoute {
    /** The route's progress: its latest status. */
    public final ProgressTracker progressTracker;

    public ActiveRoute(ProgressTracker progressTracker) {
        this.progressTracker = progressTracker;
    }

    /** The session part of the navigation state that holds the active route. */
    public static final class Session {
        public final ActiveRoute route;
        /** The trip being driven (null until a guidance session sets it; app.guidance2.NavigationEventHandler's default kind reads it). */
        public app.proto4.TripMessage trip;

        public Session(ActiveRoute route) {
            this.route = route;
        }
    }

    /**
     * Keeps the route's latest status (guidancestate.RouteStatus), replaced by the guidance session
     * as the route progresses.
     */
    public static final class ProgressTracker {
        public volatile Progress current;

        /** The latest status; null before the first one. */
        public Progress latest() {
            return current;
        }
    }

    /** One status of the route: its route (the duration calculator) and its position on it. */
    public static final class Progress {
        public final RouteStatus status;
        public final DurationCalculator calculator;

        public Progress(RouteStatus status) {
            this.status = status;
            this.calculator = status.route;
        }

        /**
         * The distance along the route of this status. The tree does not give which of the status'
         * values it is (it sits in the blanked message info), so this throws.
         */
        public double position() {
            throw new AssertionError("not given by the tree: the distance along the route is in the blanked message info");
        }
    }
}
