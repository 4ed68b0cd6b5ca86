/*
 * Route holds an id, a list of waypoints, mode and limit ints, and navigation and travel modes
 * tracked by bitField0, all served through bo on methodToInvoke minus one. Its descriptor array
 * refers to Waypoint.class and to EnumVerifiers.MODE_VERIFIER and LIMIT_VERIFIER, and code 5 hands
 * out a RouteBuilder, whose addWaypoint appends to waypoints. The static block creates the default
 * instance, calls p$1 on it and registers it in b0_2.aC.
 */
package app.route;

import app.enums.EnumVerifiers;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Route extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Route DEFAULT_INSTANCE;
    public int id;
    public s0 waypoints;
    public int mode;
    public int limit;
    /** Presence bits, the navigation mode (bit 1) and the travel mode (bit 2), as app.layer.NavigationReporter.attachElapsedTime writes them. */
    public int bitField0;
    public int navigationMode;
    public int travelMode;

    public Route() {
        // All new routes start with the same static p1_2.e object as waypoints;
        // RouteBuilder.addWaypoint checks that list and may replace it with a copy before adding.
        waypoints = p1_2.e;
    }

    @Override
    public final Object bo(int methodToInvoke, b0_2 message) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", Waypoint.class, "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.LIMIT_VERIFIER};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Route();
            case 5:
                return DEFAULT_INSTANCE;
            case 4:
                return new RouteBuilder(DEFAULT_INSTANCE);
            case 6: {
                // Double-checked creation under the Route.class lock stores one w_2 in PARSER,
                // which later calls return directly.
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Route.class) {
                        final m1_2 lockedParser = PARSER;
                        if (lockedParser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        else {
                            parser = lockedParser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new Route();
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Route.class, DEFAULT_INSTANCE);
    }
}
