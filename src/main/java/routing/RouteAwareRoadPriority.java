/*
 * Enumerates road priority levels numbered 0 to 5 in declaration order, so each constant's ordinal
 * equals its value. Both a() and toString expose that value; for example,
 * ROUTE_AWARE_ROAD_PRIORITY_LOCAL prints 3.
 */
package routing;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum RouteAwareRoadPriority implements f0_2 {
    ROUTE_AWARE_ROAD_PRIORITY_UNKNOWN(0),
    ROUTE_AWARE_ROAD_PRIORITY_NON_TRAFFIC(1),
    ROUTE_AWARE_ROAD_PRIORITY_TERMINAL(2),
    ROUTE_AWARE_ROAD_PRIORITY_LOCAL(3),
    ROUTE_AWARE_ROAD_PRIORITY_MINOR_ARTERIAL(4),
    ROUTE_AWARE_ROAD_PRIORITY_MAJOR_ARTERIAL(5);

    public final int value;

    RouteAwareRoadPriority(int value) {
        this.value = value;
    }

    @Override
    public int a() {
        return this.value;
    }

    @Override
    public String toString() {
        return Integer.toString(this.value);
    }
}
