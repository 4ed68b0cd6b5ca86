/*
 * Holds a TripLabelProvider together with an int index in two final fields and has no behavior of
 * its own.
 */
package app.route3;

import app.callout.TripLabelProvider;

public final class WaypointIndex {
    public final TripLabelProvider waypoint;
    public final int index;

    public WaypointIndex(TripLabelProvider waypoint, int index) {
        this.waypoint = waypoint;
        this.index = index;
    }
}
