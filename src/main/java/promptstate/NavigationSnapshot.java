package promptstate;

import roads.RoadSegment;

/**
 * The navigation state an incident report takes (IncidentPromptState.navigationState): whether a
 * reroute is under way and the current position's bearing and road segment.
 */
public final class NavigationSnapshot {
    public final boolean rerouting;
    public final Position position;

    public NavigationSnapshot(boolean rerouting, Position position) {
        this.rerouting = rerouting;
        this.position = position;
    }

    public Position currentPosition() {
        return position;
    }

    /** A position: its bearing (NaN without one, as the report's sender reads it) and road segment (null: none). */
    public static final class Position {
        public final Float bearing;
        public final RoadSegment segment;

        public Position(Float bearing, RoadSegment segment) {
            this.bearing = bearing;
            this.segment = segment;
        }
    }
}
