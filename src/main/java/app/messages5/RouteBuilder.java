/*
 * Edits the RoutePlan held in b: it reads and replaces waypoints, appends segments and merges a
 * ToggleState. Each mutator first calls r() when b.o() is false and then reads b again, so writes
 * land on whatever b holds at that point.
 */
package app.messages5;

import app.protos.RouteOptionsBuilder;
import app.protos.ToggleState;
import media.util.ConstantMaps;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.x_2;

public final class RouteBuilder extends x_2 {

    public RouteBuilder(b0_2 defaultInstance) {
        super(defaultInstance);
    }

    public final Waypoint getWaypoint(int index) {
        // Unlike the mutators, it skips the o() and r() step and only reads.
        return (Waypoint) ((RoutePlan) b).waypoints.get(index);
    }

    public final void addSegment(Segment value) {
        if (!this.b.o()) { r(); }
        RoutePlan msg = (RoutePlan) this.b;
        s0 segments = msg.segments;
        // When the a flag is false, the list is replaced by a copy first, and the add goes to that
        // copy.
        if (!((a2_2) segments).a) {
            msg.segments = ConstantMaps.copyWithDoubledCapacity(segments);
        }
        msg.segments.add(value);
    }

    public final void mergeToggleState(ToggleState value) {
        if (!this.b.o()) { r(); }
        RoutePlan msg = (RoutePlan) this.b;
        ToggleState current = msg.toggleState;
        // An existing non-default value is merged with the new one instead of being replaced.
        if (current != null) {
            b0_2 defaultInstance = ToggleState.DEFAULT_INSTANCE;
            if (current != defaultInstance) {
                // The ToggleState stored is whatever t() returns after y(value) on the builder
                // that defaultInstance.v(current) produces, not value itself.
                RouteOptionsBuilder builder = (RouteOptionsBuilder) defaultInstance.v(current);
                builder.y(value);
                value = (ToggleState) builder.t();
            }
        }
        // A null or default current stores value as given; bit 0x200000 is set in either case.
        msg.toggleState = value;
        msg.bits |= 0x200000;
    }

    public final void setWaypoint(int index, Waypoint value) {
        if (!this.b.o()) { r(); }
        RoutePlan msg = (RoutePlan) this.b;
        // Called before set, so set acts on msg.waypoints as it stands after this call.
        msg.ensureWaypointsIsMutable();
        msg.waypoints.set(index, value);
    }
}
