/*
 * Defines a message with three int fields, altitude, latitude and longitude, all zero on the
 * default instance because the constructor sets nothing. Envelope lists Waypoint in its object
 * table. In bo, case 2 passes an array of three strings followed by FallbackFilter.FILTER_THREE,
 * case 4 returns a WaypointBuilder, and case 6 creates the shared parser once. The default
 * instance is registered in b0_2.aC during class initialization.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class Waypoint extends b0_2 implements h1_2 {
    private static volatile m1_2 PARSER;
    public static final Waypoint DEFAULT_INSTANCE = new Waypoint();

    public int altitude;

    public int latitude;

    public int longitude;

    public Waypoint() {

    }

    static {
        DEFAULT_INSTANCE.p$1();
        b0_2.aC.put(Waypoint.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operation selected by method.
    @Override
    public final Object bo(int method, b0_2 arg) {
        // With the minus one, method 5 reaches case 4 and method 7 reaches case 6; method 2 has no
        // case and throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", FallbackFilter.FILTER_THREE};
                return new q1_2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Waypoint();
            case 4:
                return new WaypointBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m1_2 parser = PARSER;
                if (parser == null) {
                    synchronized (Waypoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new w_2(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
