package app.proto13;

/**
 * One waypoint of a directions result as the result gives it back: its place in the request's
 * waypoints (the origin first).
 */
public final class WaypointSpec {
    public final int index;

    public WaypointSpec(int index) {
        this.index = index;
    }
}
