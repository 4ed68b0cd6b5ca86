/*
 * Holds the selected route's token and the alternatives list, which starts as p1_2.e.
 * RouteSelectionBuilder.addAllAlternatives may swap that list for a copy before it appends. bo
 * answers numbered requests as in the other messages.
 */
package guidancerpc;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;

/** The selected route and the alternatives, each named by its route token. */
public final class RouteSelection extends b0_2 implements h1_2 {
    public static final RouteSelection defaultInstance;
    public static final RouteSelection DEFAULT_INSTANCE;
    public int bitField0;
    /** Token of the route to guide along. */
    public routesproto.RouteToken selected;
    /** Tokens of the alternative routes. */
    public s0 alternatives = p1_2.e;

    static {
        // Runs once when the class loads: it builds the shared default, assigns it to both default
        // fields, calls p$1 on it, then puts it into b0_2.aC keyed by RouteSelection.class.
        RouteSelection instance = new RouteSelection();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        instance.p$1();
        b0_2.aC.put(RouteSelection.class, instance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RouteSelection();
            case 4:
                return new RouteSelectionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
