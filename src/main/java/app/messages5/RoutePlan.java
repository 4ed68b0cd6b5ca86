/*
 * Declares a route plan message with two repeated lists, a ToggleState and a bits word, where
 * ensureWaypointsIsMutable replaces the waypoint list whenever its c() check fails. The static
 * block builds and registers the default instance. Its bo answers method codes like this package's
 * other messages and hands out the nested Builder for code 5.
 */
package app.messages5;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.p1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import app.protos.ToggleState;

/** A route plan: its segments, waypoints and toggle state (bits marks the fields that are set). */
public final class RoutePlan extends b0_2 implements h1_2 {
    public static final RoutePlan DEFAULT_INSTANCE;
    public int bits;
    public s0 segments = p1_2.e;
    public ToggleState toggleState;
    public s0 waypoints = p1_2.e;

    /** Makes the waypoint list changeable, copying it when it is the shared or frozen one. */
    public final void ensureWaypointsIsMutable() {
        s0 list = waypoints;
        // When c() is false, the list is replaced by what f returns for a capacity of 10 if the
        // list is empty and twice the size otherwise, so 4 waypoints ask f for 8. A list that
        // passes c() is kept as it is.
        if (!list.c()) {
            int size = list.size();
            waypoints = list.f(size == 0 ? 10 : size * 2);
        }
    }

    static {
        RoutePlan defaultInstance = new RoutePlan();
        DEFAULT_INSTANCE = defaultInstance;
        // Runs only after DEFAULT_INSTANCE is assigned, and p$1 runs before b0_2.aC receives the
        // instance, so the map holds the processed default.
        defaultInstance.p$1();
        b0_2.aC.put(RoutePlan.class, defaultInstance);
    }

    @Override
    public final Object bo(int method, b0_2 arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new q1_2(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RoutePlan();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    /** Builder of {@link RoutePlan}. */
    public static final class Builder extends v_2 implements h1_2 {
        public Builder(b0_2 defaultInstance) {
            super(defaultInstance);
        }
    }
}
