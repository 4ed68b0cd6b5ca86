/*
 * Builder that appends Waypoint values to the waypoints list of the WaypointList held in this.b.
 * Each add method first calls r() when this.b.o() returns false, then calls ensureMutable before
 * touching the list.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class WaypointListBuilder extends x_2
{
    public final void addAllWaypoint(Iterable values) {
        if (!this.b.o()) {
            r();
        }
        WaypointList source = (WaypointList) this.b;
        source.ensureMutable();
        // The whole iterable and the target list are handed to v_2.l in a single call.
        v_2.l(values, source.waypoints);
    }

    public final void addWaypointBuilder(ConfigBuilder builder) {
        if (!this.b.o()) {
            r();
        }
        WaypointList source = (WaypointList) this.b;
        // The result of builder.u() is cast to Waypoint, so any other result type throws a
        // ClassCastException before the list is touched.
        Waypoint value = (Waypoint) builder.u();
        source.ensureMutable();
        source.waypoints.add(value);
    }

    public final void addWaypoint(Waypoint value) {
        if (!this.b.o()) {
            r();
        }
        WaypointList source = (WaypointList) this.b;
        // value.getClass() throws a NullPointerException on a null value, before ensureMutable
        // runs or the list changes.
        value.getClass();
        source.ensureMutable();
        source.waypoints.add(value);
    }

    public WaypointListBuilder( b0_2 proto) {
        super(proto);
    }
}
