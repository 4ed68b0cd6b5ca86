/*
 * Adds addWaypoint to v_2, appending a Waypoint to the waypoints of the Route being built.
 */
package app.route;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteBuilder extends v_2 implements h1_2 {
    public RouteBuilder(b0_2 arg) {
        super(arg);
    }

    /**
     * Requires this.b to be a Route and its waypoints an a2_2, or a ClassCastException is thrown;
     * the o check and r call run before this.b is read, so the list comes from whatever this.b
     * holds afterwards.
     */
    public final void addWaypoint(Waypoint value) {
        if(!this.b.o()) {
            this.r();
        }
        final Route route = (Route)this.b;
        s0 list = route.waypoints;
        // An immutable list is replaced by a copy before adding.
        if(!((a2_2)list).a) {
            route.waypoints = ConstantMaps.copyWithDoubledCapacity(list);
        }
        route.waypoints.add(value);
    }
}
